// Stand-in for CircleMenu's listener (the library is not served here).
package com.hitomi.cmlibrary;

public interface OnMenuSelectedListener {
	void onMenuSelected(int index);
}
