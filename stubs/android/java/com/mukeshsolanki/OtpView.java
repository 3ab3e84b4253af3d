// Stand-in for OtpView (com.mukeshsolanki): a one-time-code field, i.e. an EditText that takes
// digits only, at most ITEM_COUNT of them, centred and spaced out.
package com.mukeshsolanki;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

public class OtpView extends AppCompatEditText {

    /** Number of digits in a code. */
    private static final int ITEM_COUNT = 6;

    public OtpView(Context context) {
        super(context);
        init();
    }

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OtpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(ITEM_COUNT)});
        setMaxLines(1);
        setGravity(Gravity.CENTER);
        setLetterSpacing(0.5f);
    }
}
