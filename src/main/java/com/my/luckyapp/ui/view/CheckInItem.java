/*
 * One day's cell in a check-in row. It inflates item_check_in through data binding, reads the
 * reward type and amount from XML, and shows a coin or cash icon with the amount. Two styling
 * methods switch the cell's shape background: an available look with a highlighted stroke, and a
 * checked look with an overlay and a gradient but no stroke.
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
import com.my.luckyapp.databinding.ItemCheckInBinding;

import com.hjq.shape.builder.ShapeDrawableBuilder;

public class CheckInItem extends ShapeConstraintLayout {

    public final ItemCheckInBinding binding;
    public int rewardType;

    public int rewardNum;

    public CheckInItem(Context context) {
        this(context, null);
    }

    public CheckInItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckInItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated before the attributes are read, because setView writes into the bound views.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_check_in, this, true);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CheckInItem, defStyleAttr, 0);
        setView(typedArray);
        typedArray.recycle();

    }

    @SuppressLint("SetTextI18n")
    private void setView(TypedArray typedArray) {
        // Index 1 is the type (0 coin, 1 cash) and index 0 is the amount. The default amount
        // depends on the type, so a cash cell with no amount reads 5 and shows "$5", and a coin
        // cell shows "1000". Any other type leaves the layout's icon and text as they are.
        rewardType = typedArray.getInt(1, 0);
        int defaultDay = rewardType == 0 ? 1000 : 5;

        rewardNum = typedArray.getInteger(0, defaultDay);
        switch (rewardType) {
            case 0:
                binding.checkInIcon.setImageResource(R.drawable.ic_check_in_coin);
                binding.dayText.setText(Integer.toString(rewardNum));
                break;
            case 1:
                binding.checkInIcon.setImageResource(R.drawable.ic_check_in_cash);
                binding.dayText.setText("$" + rewardNum);
                break;
        }

    }



    /**
     * The gradient fields are cleared so that the solid colour and the stroke take effect when
     * intoBackground rebuilds the drawable. The 0.67dp stroke is converted to pixels for the
     * current density.
     */
    public void showAvailable() {
        ShapeDrawableBuilder shapeBuilder = binding.container.getShapeDrawableBuilder();
        shapeBuilder.solidColor = 0xFF404B55;
        shapeBuilder.solidGradientColors = null;
        shapeBuilder.strokeColor = 0xFFFED000;
        shapeBuilder.strokeGradientColors = null;
        shapeBuilder.strokeWidth = SizeUtils.dp2px(0.67f);
        shapeBuilder.intoBackground();
    }

    public void showChecked() {
        // Once shown, the overlay stays visible, as no method in this class hides it again.
        binding.frameLayout.setVisibility(VISIBLE);
        ShapeDrawableBuilder shapeBuilder = binding.container.getShapeDrawableBuilder().setSolidGradientColors(0xFF3B454E, 0xFF4F5B67);
        shapeBuilder.strokeWidth = 0;
        shapeBuilder.intoBackground();
    }

    /**
     * Type 1 is the cash reward; every other value counts as non-cash.
     */
    public boolean isCashType(){
        return rewardType == 1;
    }

    public int getRewardNum(){
    return rewardNum;
    }

}
