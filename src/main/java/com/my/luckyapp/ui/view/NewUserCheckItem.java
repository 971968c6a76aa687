/*
 * One day tile of the new-user check-in. Its day number comes from the first attribute of the
 * NewUserCheckItem styleable (1 when unset) and selects the reward text, and for day 7 also larger
 * text and a different image. applyLockedStyle and applyUnlockedStyle restyle the shape background
 * of the inner root layout for the two states.
 */
package com.my.luckyapp.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SizeUtils;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.my.luckyapp.R;
import com.my.luckyapp.databinding.ItemNewUserCheckBinding;

import com.hjq.shape.builder.ShapeDrawableBuilder;

public class NewUserCheckItem extends ShapeConstraintLayout {
    public final Context context;
    public int rewardDay;
    public final ItemNewUserCheckBinding binding;

    public NewUserCheckItem(Context context) {
        this(context, null);
    }

    public NewUserCheckItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public NewUserCheckItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_new_user_check, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NewUserCheckItem, defStyleAttr, 0);
        setView(typedArray);
        typedArray.recycle();
    }

    @SuppressLint("SetTextI18n")
    private void setView(TypedArray typedArray) {
        // Days outside 1 to 7 keep the layout's default reward text but still get the day label
        // below.
        rewardDay = typedArray.getInteger(0, 1);
        switch (rewardDay) {
            case 1:
                binding.rewardDesc.setText("$1");
                break;
            case 2:
                binding.rewardDesc.setText("$2");
                break;
            case 3:
                binding.rewardDesc.setText("$3");
                break;
            case 4:
                // Days 4 to 6 use the get_up_to_num string formatted with 5, 10 and 20.
                binding.rewardDesc.setText(context.getString(R.string.get_up_to_num, 5));
                break;
            case 5:
                binding.rewardDesc.setText(context.getString(R.string.get_up_to_num, 10));
                break;
            case 6:
                binding.rewardDesc.setText(context.getString(R.string.get_up_to_num, 20));
                break;
            case 7:
                // Both sizes are in sp, the unit TextView.setTextSize(float) uses.
                binding.dayNum.setTextSize(14.5f);
                binding.rewardDesc.setTextSize(13.3f);
                binding.rewardDesc.setText("$5~$20");
                binding.newUserCheckImg.setImageResource(R.drawable.ic_cash_day7);
                break;
        }
        binding.dayNum.setText(context.getString(R.string.check_day_num, rewardDay));
    }

    /**
     * Writes the builder's fields directly and clears both gradient arrays, undoing the gradient
     * fill that applyUnlockedStyle sets. The stroke width is 0.67 dp converted to pixels, and
     * intoBackground applies the result.
     */
    public void applyLockedStyle() {
        ShapeDrawableBuilder builder = binding.rootLayout.getShapeDrawableBuilder();
        builder.solidColor = 0xff404b55;
        builder.solidGradientColors = null;
        builder.strokeColor = 0xfffed000;
        builder.strokeGradientColors = null;
        builder.strokeWidth = SizeUtils.dp2px(0.67f);
        builder.intoBackground();
    }

    /**
     * Shows the checked frame, sets a two-colour gradient fill and removes the stroke before
     * applying the builder.
     */
    public void applyUnlockedStyle() {
        binding.checkedFrame.setVisibility(VISIBLE);
        ShapeDrawableBuilder builder = binding.rootLayout.getShapeDrawableBuilder().setSolidGradientColors(0xff3b454e, 0xff4f5b67);
        builder.strokeWidth = 0;
        builder.intoBackground();
    }
}
