package testsupport;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import java.io.File;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part of ARouter's start: on a device ClassUtils lists the route classes from the APK's dex files;
 * Robolectric has no dex, so this lists them from the class path (the classes arouter-compiler wrote).
 */
@Implements(ClassUtils.class)
public class ShadowClassUtils {

  @Implementation
  public static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
    Set<String> names = new HashSet<>();
    Enumeration<URL> dirs = ShadowClassUtils.class.getClassLoader().getResources(packageName.replace('.', '/'));
    while (dirs.hasMoreElements()) {
      URL url = dirs.nextElement();
      if (!"file".equals(url.getProtocol())) {
        continue;
      }
      File[] files = new File(url.toURI()).listFiles();
      if (files == null) {
        continue;
      }
      for (File file : files) {
        String name = file.getName();
        if (name.endsWith(".class")) {
          names.add(packageName + "." + name.substring(0, name.length() - ".class".length()));
        }
      }
    }
    return names;
  }
}
