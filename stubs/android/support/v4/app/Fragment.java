// Stand-in for the old support library's Fragment: arouter-compiler looks this type up while it writes the route
// table (it checks @Route classes against it); nothing in the app uses or runs it.
package android.support.v4.app;

public class Fragment {
}
