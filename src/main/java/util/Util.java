/*
 * Gathers static helpers that share no state and do not call one another: switch tables mapping
 * small int codes, starting at 1, to longs, language codes, package names and label strings;
 * string-building shortcuts; a Parcel reader; a RecyclerView label appender; fixed single-provider
 * iterators; and checks that throw on bad input. Most of the mapping methods throw
 * NullPointerException on an unknown code, while behaviorName and dimensionName return the text
 * "null" instead.
 */
package util;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IBinder;
import android.os.Parcel;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import runtime.Intrinsics;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;
import com.google.android.gms.common.api.Api;

public abstract class Util {

    /**
     * Codes 1 through 5 map to one less than the code, so 3 gives 2L; any other code, including 0,
     * throws NullPointerException instead of returning a default.
     */
    public static long toLongValue(int valType) {
        switch (valType) {
            case 1:
                return 0L;
            case 2:
                return 1L;
            case 3:
                return 2L;
            case 4:
                return 3L;
            case 5:
                return 4L;
            default:
                throw new NullPointerException();
        }
    }

    /**
     * Codes 1 to 6 map to two-letter language codes, so 4 gives "de"; every other value throws
     * NullPointerException.
     */
    public static String languageCode(int languageType) {
        switch (languageType) {
            case 1:
                return "en";
            case 2:
                return "es";
            case 3:
                return "fr";
            case 4:
                return "de";
            case 5:
                return "it";
            case 6:
                return "pt";
            default:
                throw new NullPointerException();
        }
    }

    /**
     * Codes 1 through 12 each select one package name, and the cases are listed from 12 down; an
     * unmatched code falls out of the switch to the NullPointerException after it.
     */
    public static String appPackageName(int packageType) {
        switch (packageType) {
            case 12:
            return "com.example.conjugate.spanishverbs";
            case 11:
            return "com.example.conjugate.spanishverbs.pro";
            case 10:
            return "com.example.conjugate.portugueseverbs";
            case 9:
            return "com.example.conjugate.portugueseverbs.pro";
            case 8:
            return "com.example.conjugate.italianverbs";
            case 7:
            return "com.example.conjugate.italianverbs.pro";
            case 6:
            return "com.example.conjugate.germanverbs";
            case 5:
            return "com.example.conjugate.germanverbs.pro";
            case 4:
            return "com.example.conjugate.frenchverbs";
            case 3:
            return "com.example.conjugate.frenchverbs.pro";
            case 2:
            return "com.example.learningenglish";
            case 1:
            return "com.example.aprenderverbospro";
        }
        throw new NullPointerException();
    }

    /**
     * Reads one strong binder and wraps it before recycling the parcel, so the read has to happen
     * first. The caller gives up the parcel and must not read from it or recycle it again.
     */
    public static IObjectWrapper readInterface(final Parcel in) {
        IBinder binder = in.readStrongBinder();
        final IObjectWrapper value = IObjectWrapper.Stub.asInterface(binder);
        in.recycle();
        return value;
    }

    /**
     * For example, formatPair(3, 4, "(", ", ") gives "(3, 4". No closing text is added, so callers
     * append any suffix themselves.
     */
    public static String formatPair(int first, int second, String prefix, String separator) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
    }

    /**
     * The builder is changed in place, and the returned string holds everything already in it
     * followed by the view's exceptionLabel.
     */
    public static String appendRecyclerViewInfo(RecyclerView view, StringBuilder builder) {
        builder.append(view.exceptionLabel());
        return builder.toString();
    }

    public static String appendNumber(String prefix, int number) {
        return new StringBuilder(prefix).append(number).toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Mutates the builder passed in: a builder holding "x=" with 5 and ";" is left as "x=5;", and
     * that text is returned.
     */
    public static String finishWithNumber(StringBuilder builder, int number, String suffix) {
        builder.append(number);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Returns an iterator over a fixed one-element list holding a new AndroidDispatcherFactory.
     * Any Throwable raised while building it is rethrown as ServiceConfigurationError, keeping its
     * message and cause.
     */
    public static Iterator loadServices() {
        try {
            List<AndroidDispatcherFactory> providers = Arrays.asList(new AndroidDispatcherFactory[]{new AndroidDispatcherFactory()});
            return providers.iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    // Throws when given any non-null value.
    public static void checkIsNull(Api.ApiOptions value) {
        if (value != null) throw new ClassCastException();
    }

    // A zero flag means the named parameter was null: throws an NPE naming the calling method.
    public static void checkNotNullParam(String paramName, int present) {
        // Requires a frame of Intrinsics on the stack. The first loop finds its frames and the second skips
        // past them, so caller is the frame just below Intrinsics. Without such a frame the index runs off
        // the array and an ArrayIndexOutOfBoundsException is thrown.
        if (present == 0) {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            String classNameString = Intrinsics.class.getName();
            int i = 0;

            while (!stackTrace[i].getClassName().equals(classNameString)) {
                ++i;
            }

            while (stackTrace[i].getClassName().equals(classNameString)) {
                ++i;
            }

            StackTraceElement caller = stackTrace[i];
            // With paramName "id" and a caller frame for method bar of class Foo, the message ends
            // "method Foo.bar, parameter id".
            String message = "Parameter specified as non-null is null: method " + caller.getClassName() + "."
                    + caller.getMethodName() + ", parameter " + paramName;
            NullPointerException e = new NullPointerException(message);
            Intrinsics.sanitizeStackTrace(e, Intrinsics.class.getName());
            throw e;
        }
    }

    public static String joinWithBuilder(String prefix, String suffix) {
        return new StringBuilder(prefix).append(suffix).toString();
    }

    /**
     * Works like loadServices, but the single provider is a new AndroidExceptionPreHandler.
     */
    public static Iterator loadOtherServices() {
        try {
            List<AndroidExceptionPreHandler> providers = Arrays.asList(new AndroidExceptionPreHandler[]{new AndroidExceptionPreHandler()});
            return providers.iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    /**
     * Codes 1 to 9 map to alignment labels, with 1 giving "NONE"; any other code reaches the
     * NullPointerException after the switch.
     */
    public static String alignName(int alignType) {
        switch (alignType) {
            case 9:
            return "CENTER_Y";
            case 8:
            return "CENTER_X";
            case 7:
            return "CENTER";
            case 6:
            return "BASELINE";
            case 5:
            return "BOTTOM";
            case 4:
            return "RIGHT";
            case 3:
            return "TOP";
            case 2:
            return "LEFT";
            case 1:
            return "NONE";
        }

        throw new NullPointerException();
    }

    /**
     * Unlike alignName, an unknown code does not throw: it returns the four-character string
     * "null", not a null reference.
     */
    public static String behaviorName(int behaviorType) {
        switch (behaviorType) {
            case 3:
                return "DROP_LATEST";
            case 2:
                return "DROP_OLDEST";
            case 1:
                return "SUSPEND";
        }
        return "null";
    }

    /**
     * Codes 1 to 8 give dimension labels; as in behaviorName, any other code returns the text
     * "null".
     */
    public static String dimensionName(int dimensionType) {
        switch (dimensionType) {
            case 8:
                return "BASELINE";
            case 7:
                return "BOTTOM";
            case 6:
                return "TOP";
            case 5:
                return "RIGHT";
            case 4:
                return "LEFT";
            case 3:
                return "VERTICAL_DIMENSION";
            case 2:
                return "HORIZONTAL_DIMENSION";
            case 1:
                return "UNKNOWN";
        }
        return "null";
    }

}
