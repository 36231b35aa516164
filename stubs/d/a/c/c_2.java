// Plain stand-in for the shrunk class d.a.c.c_2 of the original build: no library that it names can be
// found, and nothing reads its effect, so it does nothing.
package d.a.c;

import android.app.Activity;

public class c_2 {
	public static void n(Activity activity) {
	}
}
