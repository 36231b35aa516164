// Stand-in for the CircleMenu view library (not served here): a small working menu. The main button
// opens and closes the sub buttons; a sub button reports its index, in the order the buttons were added.
package com.hitomi.cmlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

/**
 * Stacks the buttons in a plain vertical list with no animation, unlike the library's ring of
 * buttons.
 */
public class CircleMenu extends LinearLayout {
	private ImageButton mainButton;
	private int openIcon;
	private int closeIcon;
	private boolean opened;
	private OnMenuSelectedListener listener;

	public CircleMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	/**
	 * Returns nothing here, while the library's setMainMenu and addSubMenu return the menu so
	 * calls can be chained.
	 */
	public void setMainMenu(int mainColor, int openIcon, int closeIcon) {
		this.openIcon = openIcon;
		this.closeIcon = closeIcon;
		mainButton = addButton(mainColor, openIcon);
		mainButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				setOpened(!opened);
			}
		});
	}

	public void addSubMenu(int color, int icon) {
		final int index = getChildCount() - 1;
		ImageButton button = addButton(color, icon);
		button.setVisibility(GONE);
		button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				setOpened(false);
				if (listener != null) {
					listener.onMenuSelected(index);
				}
			}
		});
	}

	public void setOnMenuSelectedListener(OnMenuSelectedListener listener) {
		this.listener = listener;
	}

	private ImageButton addButton(int color, int icon) {
		ImageButton button = new ImageButton(getContext());
		button.setBackgroundColor(color);
		button.setImageResource(icon);
		addView(button);
		return button;
	}

	private void setOpened(boolean opened) {
		this.opened = opened;
		mainButton.setImageResource(opened ? closeIcon : openIcon);
		for (int i = 1; i < getChildCount(); i++) {
			getChildAt(i).setVisibility(opened ? VISIBLE : GONE);
		}
	}
}
