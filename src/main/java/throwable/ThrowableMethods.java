package throwable;

import java.lang.reflect.Method;

import k3.h;

public abstract class ThrowableMethods {

  public static final Method addSuppressedMethod;

  static {
    Method[] throwableMethods = Throwable.class.getMethods();
    Method found = null;

    // Looks for Throwable.addSuppressed(Throwable)
    for (Method method : throwableMethods) {
      if (h.a(method.getName(), "addSuppressed")) {
        Class[] parameterTypes = method.getParameterTypes();
        Object singleParameter = null;
        // Stays null for any other parameter count.
        if (parameterTypes.length == 1) {
          singleParameter = parameterTypes[0];
        }
        if (h.a(singleParameter, Throwable.class)) {
          found = method;
          break;
        }
      }
    }

    // Null when Throwable has no addSuppressed overload taking exactly one Throwable; Suppressor
    // checks for null before invoking.
    addSuppressedMethod = found;

    int index = 0;
    while (index < throwableMethods.length && !h.a(throwableMethods[index].getName(), "getSuppressed")) {
      index++;
    }
  }

}
