// Stand-in for the shrunk class c.r.a.b_2 of the original build: the ViewPager of androidx.viewpager.
package c.r.a;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class b_2 extends ViewPager {
	public b_2(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void c(OnPageChangeListener listener) {
		addOnPageChangeListener(listener);
	}
}
