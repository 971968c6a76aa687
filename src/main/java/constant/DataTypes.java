package constant;

/**
 * The server's item codes. Child items: 0 plain link, 100 link opened in a chat app's package,
 * 103 Pangle interstitial, 104 Pangle native row, 105 Pangle rewarded, 203 MAX interstitial,
 * 204 MAX rewarded, 205 MAX native row. Parent entries: 301, a box URL that is dispatched rather
 * than listed; 201 and 202, offers that MainActivity shows in Guide201Activity and Guide202Activity.
 */
public class DataTypes {
    public enum DataType {
        dataType0(0), dataType100(100), dataType103(103), dataType104(104), dataType105(105),
        dataType201(201), dataType202(202), dataType203(203), dataType204(204), dataType205(205),
        dataType301(301);

        private final int dataType;

        DataType(int dataType) {
            this.dataType = dataType;
        }

        public int getDataType() {
            return dataType;
        }

        /** Null for an unknown code. */
        public static DataType getEnum(int dataType) {
            for (DataType type : values()) {
                if (type.dataType == dataType) return type;
            }
            return null;
        }
    }
}
