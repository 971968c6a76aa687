package ads2;

import constant.DataTypes;

/**
 * Receives close, reward and skip callbacks, plus request results with their data type.
 */
public interface AdCloseListener {
    void onAdClose();

    void onReward();

    void onRequest(String str, DataTypes.DataType dataType);

    void onSkip();
}
