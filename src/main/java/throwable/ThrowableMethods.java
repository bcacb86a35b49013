/*
 * Looks up, once during class initialization, the public Throwable method named addSuppressed
 * taking exactly one Throwable, and stores it in a static field, or null when there is none.
 */
package throwable;

import java.lang.reflect.Method;

import runtime.Intrinsics;

public abstract class ThrowableMethods {

  public static final Method addSuppressedMethod;

  static {
    Method[] throwableMethods = Throwable.class.getMethods();
    Method found = null;

    // Looks for Throwable.addSuppressed(Throwable)
    for (Method method : throwableMethods) {
      if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
        Class[] parameterTypes = method.getParameterTypes();
        Object singleParameter = null;
        // Any other parameter count leaves singleParameter null, which never equals
        // Throwable.class, so only the one-argument overload can match.
        if (parameterTypes.length == 1) {
          singleParameter = parameterTypes[0];
        }
        if (Intrinsics.areEqual(singleParameter, Throwable.class)) {
          found = method;
          break;
        }
      }
    }

    addSuppressedMethod = found;

    int index = 0;
    while (index < throwableMethods.length && !Intrinsics.areEqual(throwableMethods[index].getName(), "getSuppressed")) {
      index++;
    }
  }

}
