/*
 * Unit tests of util.Util's lookup tables and their edges, its string builders, binder reading,
 * service loading and the argument checks, plus the message and stack trace that Intrinsics
 * produces for a null parameter.
 */
package util;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import androidx.recyclerview.widget.RecyclerView;

import app.settings.defaults.DefaultSettings;
import runtime.Intrinsics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;
import com.google.android.gms.dynamic.IObjectWrapper;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    @Test
    public void tablesAndTheirEdges() {
        // The tables are read from 1: toLongValue gives 0 for 1 and 4 for 5.
        assertEquals(0L, Util.toLongValue(1));
        assertEquals(4L, Util.toLongValue(5));
        assertEquals("en", Util.languageCode(1));
        assertEquals("pt", Util.languageCode(6));
        assertEquals("com.example.aprenderverbospro", Util.appPackageName(1));
        // Entry 11 is entry 12 with .pro appended.
        assertEquals(Util.appPackageName(12) + ".pro", Util.appPackageName(11));
        assertEquals("NONE", Util.alignName(1));
        assertEquals("CENTER_Y", Util.alignName(9));
        assertEquals("SUSPEND", Util.behaviorName(1));
        assertEquals("DROP_LATEST", Util.behaviorName(3));
        // Some tables return the text null outside their range instead of throwing, here
        // behaviorName(4) and dimensionName(0).
        assertEquals("null", Util.behaviorName(4));
        assertEquals("UNKNOWN", Util.dimensionName(1));
        assertEquals("BASELINE", Util.dimensionName(8));
        assertEquals("null", Util.dimensionName(0));
        // Others throw NullPointerException just past their ends: 0 for toLongValue, 7, 13 and 10
        // for the rest.
        assertThrows(NullPointerException.class, () -> Util.toLongValue(0));
        assertThrows(NullPointerException.class, () -> Util.languageCode(7));
        assertThrows(NullPointerException.class, () -> Util.appPackageName(13));
        assertThrows(NullPointerException.class, () -> Util.alignName(10));
    }

    @Test
    public void stringsAreBuilt() {
        // The order is prefix, first number, separator, second number: "<" + 3 + ":" + 4.
        assertEquals("<3:4", Util.formatPair(3, 4, "<", ":"));
        assertEquals("n7", Util.appendNumber("n", 7));
        assertEquals("ab", Util.concat("a", "b"));
        assertEquals("abc", Util.concatThree("a", "b", "c"));
        assertEquals("ab", Util.joinWithBuilder("a", "b"));
        StringBuilder builder = new StringBuilder("x");
        // The number and then the suffix are appended to the given builder: "x" + 5 + ")".
        assertEquals("x5)", Util.finishWithNumber(builder, 5, ")"));
        RecyclerView view = new RecyclerView(RuntimeEnvironment.getApplication());
        builder = new StringBuilder("x");
        assertEquals("x" + view.exceptionLabel(), Util.appendRecyclerViewInfo(view, builder));
        // The caller's builder itself is changed, not just the returned string.
        assertEquals(builder.toString(), "x" + view.exceptionLabel());
    }

    @Test
    public void readInterfaceWrapsAndRecycles() {
        // Attaching itself under DESCRIPTOR makes queryLocalInterface return this object.
        IObjectWrapper.Stub local = new IObjectWrapper.Stub() {
            { attachInterface(this, DESCRIPTOR); }

            public IBinder asBinder() { return this; }
        };
        Binder plain = new Binder();
        // A binder with a local interface comes back as that same object, while a plain Binder
        // comes back wrapped, and asBinder gives it back.
        assertSame(local, Util.readInterface(parcelOf(local)));
        Parcel parcel = parcelOf(plain);
        assertSame(plain, Util.readInterface(parcel).asBinder());
        // The test takes a data size of 0 as the sign that readInterface recycled the parcel.
        assertEquals(0, parcel.dataSize());
    }

    private static Parcel parcelOf(IBinder binder) {
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(binder);
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void servicesAndChecks() {
        // Each call's first element is checked: the dispatcher factory and the exception
        // pre-handler.
        assertTrue(Util.loadServices().next() instanceof AndroidDispatcherFactory);
        assertTrue(Util.loadOtherServices().next() instanceof AndroidExceptionPreHandler);
        Util.checkIsNull(null);
        // checkIsNull returns for null but ends in ClassCastException for a DefaultSettings
        // instance, and checkNotNullParam with 0 ends in ArrayIndexOutOfBoundsException.
        assertThrows(ClassCastException.class, () -> Util.checkIsNull(DefaultSettings.instance));
        Util.checkNotNullParam("p", 1);
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> Util.checkNotNullParam("p", 0));
        NullPointerException e = assertThrows(NullPointerException.class, () -> take(null));
        assertEquals("Parameter specified as non-null is null: method util.UtilTest.take, parameter word",
                e.getMessage());
        // The top frame is take rather than Intrinsics, so the trace starts at the method that
        // received the null.
        assertEquals("take", e.getStackTrace()[0].getMethodName());
    }

    private static void take(String word) {
        Intrinsics.checkNotNullParameter(word, "word");
    }
}
