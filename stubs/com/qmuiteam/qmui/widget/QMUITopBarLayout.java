package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Small replacement for QMUI's top bar: a dark bar holding a back button on the left, the title,
 * and image buttons on the right. QMUI stays a stand-in, as its image button here shows its word.
 */
public class QMUITopBarLayout extends LinearLayout {
    private final TextView title;

    public QMUITopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(0xFF37474F);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    /** Sets the title and gives its view. */
    public TextView setTitle(String text) {
        title.setText(text);
        return title;
    }

    /** Adds the back button on the left. */
    public Button addLeftBackImageButton() {
        Button back = new Button(getContext());
        back.setText("返回");
        addView(back, 0);
        return back;
    }

    /** Adds an image button on the right. */
    public ImageButton addRightImageButton(int drawable, int id) {
        // This is a plain ImageButton here, without QMUI's pressed-alpha effect.
        ImageButton button = new ImageButton(getContext());
        button.setImageResource(drawable);
        button.setId(id);
        addView(button);
        return button;
    }
}
