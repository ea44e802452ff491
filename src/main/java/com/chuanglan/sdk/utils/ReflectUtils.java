/*
 * Wraps Java reflection so that module classes can be loaded by name and driven without
 * compile-time references. loadClass and loadClasses resolve names, and newInstance builds objects
 * through a no-argument constructor. invokeModuleMethod and getModuleMethodValue loop over module
 * classes, create a fresh instance for each and call a named declared method on it. Reflection
 * exceptions are caught and logged through LogTool and become null or skipped entries.
 */
package com.chuanglan.sdk.utils;

import com.chuanglan.sdk.tools.LogTool;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import org.json.JSONArray;

public class ReflectUtils {

    public static Class loadClass(String className) {
        try {
            // Class.forName initializes the class, so its static initializers run when it is
            // loaded.
            return Class.forName(className);
        } catch (Exception e) {
            LogTool.w("EXCEPTION_LOGTAG", "getClass Exception:", e);
        }
        return null;
    }


    public static Class<?>[] loadClasses(String[] className) {
        // The array keeps the input order; an entry is null where its name could not be loaded.
        Class<?>[] classes = new Class<?>[className.length];
        try {
            for (int i = 0; i < className.length; i++) {
                Class<?> aClass = loadClass(className[i]);
                classes[i] = aClass;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogTool.w("PROCESS_LOGTAG", "getSdkTypeList Exception:", e);
        }
        return classes;
    }


    public static Object newInstance(Class<?> typeClass) {
        try {
            if (null != typeClass) {
                // Only a declared no-argument constructor works, and setAccessible lets private
                // ones be used too; a class without such a constructor is logged and gives null.
                Constructor c = typeClass.getDeclaredConstructor();
                if (null != c) {
                    c.setAccessible(true);
                    return c.newInstance();
                }
            }
        } catch (Exception e) {
            LogTool.w("EXCEPTION_LOGTAG", "getDecInstanceObject Exception:", typeClass, e);
        }
        return null;
    }

    public static Method getDeclaredMethod(Class<?> typeClass, String name, Class<?>[] parameterTypes) {
        Method method = null;
        try {
            if (null != typeClass) {
                // getDeclaredMethod sees only methods declared on this class itself, not inherited
                // ones.
                method = typeClass.getDeclaredMethod(name, parameterTypes);
                if (null != method) {
                    method.setAccessible(true);
                }
            }
        } catch (Exception e) {
            LogTool.w("PROCESS_LOGTAG", "getDecMethod Exception:", typeClass, e);
        }
        return method;
    }

    public static void invokeMethod(Method method, Object instanceObject, Object[] extras) {
        // A null method or a null instance is skipped without logging, so even a static method
        // needs a non-null instance here.
        if (null != method && null != instanceObject) {
            try {
                method.invoke(instanceObject, extras);
            } catch (Exception e) {
                LogTool.w("EXCEPTION_LOGTAG", "invoke Exception:", method, e);
            }
        }

    }

    public static void invokeModuleMethod(String methodName, Class<?>[] parameterTypes, Class<?>[] modules, Object[] extras) {
        try {
            int len = modules.length;
            Method method = null;
            Class<?> typeClass = null;
            Object instanceObject = null;
            for (int i = 0; i < len; i++) {
                typeClass = modules[i];
                // Every call builds new instances, so no module state carries over between
                // invocations.
                instanceObject = newInstance(typeClass);
                if (null != instanceObject) {
                    method = getDeclaredMethod(typeClass, methodName, parameterTypes);
                    if (null != method) {
                        // invokeMethod catches exceptions itself, so one failing module does not
                        // stop the loop over the rest.
                        invokeMethod(method, instanceObject, extras);
                    } else {
                        LogTool.d("PROCESS_LOGTAG", "method is null", methodName);
                    }
                } else {
                    LogTool.d("PROCESS_LOGTAG", "instanceObject is null", typeClass);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogTool.w("PROCESS_LOGTAG", "invokeModuleMethod Exception:", e);
        }
    }


    public static JSONArray getModuleMethodValue(String methodName, Class<?>[] modules) {
        JSONArray jsonArray = new JSONArray();
        try {
            int len = modules.length;
            Object instanceObject = null;
            for (int i = 0; i < len; i++) {
                Class<?> typeClass2 = modules[i];
                instanceObject = newInstance(typeClass2);
                if (null != instanceObject) {
                    Method method2 = getDeclaredMethod(typeClass2, methodName, new Class<?>[0]);
                    if (null != method2) {
                        // Return values are appended in module order, and modules without an
                        // instance or without the method leave no entry, so positions need not
                        // match the input array; an exception thrown by one invocation ends the
                        // loop and returns what was collected so far.
                        jsonArray.put(method2.invoke(instanceObject));
                    } else {
                        LogTool.d("PROCESS_LOGTAG", "method is null", methodName);
                    }
                } else {
                    LogTool.d("PROCESS_LOGTAG", "instanceObject is null", typeClass2);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogTool.w("PROCESS_LOGTAG", "getModuleMethodValue Exception:", e);
        }
        return jsonArray;
    }
}
