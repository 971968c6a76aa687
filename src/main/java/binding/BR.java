package binding;

/**
 * Bindable ids shared by the binding classes of com.my.luckyapp and com.lorsalin.pdd, numbered
 * alphabetically from 1 after _all.
 */
public class BR {
    public static final int _all = 0;
    public static final int clickListener = 1;
    public static final int moneyBean = 2;
    public static final int onClickListener = 3;
}
