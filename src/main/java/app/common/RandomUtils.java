/*
 * Static helpers for uniform and weighted random picks, plus formatting of durations and two-digit
 * numbers. Each random call creates a fresh Random or uses Math.random, so no generator state is
 * shared between calls.
 */
package app.common;

import com.blankj.utilcode.util.StringUtils;
import com.my.luckyapp.R;

import java.util.Map;
import java.util.Random;

public class RandomUtils {
    
    /**
     * Returns 0 for a null or empty argument; otherwise each element is equally likely. A null
     * element makes the unboxing throw NullPointerException.
     */
    public static long pickRandom(Long... values) {
        if(values == null) {
            return 0;
        }

        if(values.length == 0){
            return 0;
        }

        int index = new Random().nextInt(values.length);
        return (Long)values[index];
    }
    /**
     * min is inclusive and max exclusive: randomInRange(3, 7) yields 3 to 6. When min is not below
     * max, min is returned.
     */
    public static int randomInRange(int min, int max) {
        if (min >= max) {
            return min;
        }

        Random random = new Random();
        return random.nextInt(max - min) + min;
    }

    /**
     * Returns 0 to maxValueExclusive - 1, or 0 for a non-positive bound.
     */
    public static int randomInt(int maxValueExclusive) {
        if (maxValueExclusive <= 0) {
            return 0;
        }

        Random rd = new Random();
        return rd.nextInt(maxValueExclusive);
    }

    /**
     * The keys are weights, summed in the map's iteration order, and the first entry whose running
     * sum exceeds a random rate in [0, 1) wins. With {0.2:A, 0.5:B, 0.3:C} and rate 0.6, the sums
     * are 0.2 and then 0.7, so B is chosen. If the weights sum to no more than the rate, the first
     * key's value is returned; with an empty map, key 0.0 is looked up.
     */
    public static <T> T pickWeighted(Map<Double, T> weightedMap) {
        double rate = Math.random();
        double cur = 0;
        double firstKey = 0;
        for (Map.Entry<Double, T> e : weightedMap.entrySet()) {
            Double key = e.getKey();
            if (firstKey == 0) {
                firstKey = key;
            }

            cur += key;
            T value = e.getValue();
            if (rate < cur) {
                return value;
            }
        }

        return weightedMap.get(firstKey);
    }

    public static String formatDuration(long inputMills) {
        // Each unit is taken from what is left after the larger ones. For example, 90061000 ms
        // gives 1 day, 1 hour, 1 minute and 1 second. days is a long, so the later products are
        // computed in long.
        long days = inputMills / (1000 * 60 * 60 * 24);
        long hours = (inputMills - (days * 1000 * 60 * 60 * 24)) / (1000* 60 * 60);
        long minutes = (inputMills - (days * (1000 * 60 * 60 * 24)) - (hours * (1000 * 60 * 60))) /  (1000 * 60);
        long seconds = (inputMills - (days * (1000 * 60 * 60 * 24)) - (hours * (1000 * 60 * 60)) - (minutes * (1000 * 60))) /  1000;
        StringBuffer sb = new StringBuffer();
        if(days > 0) {
            sb.append(days + " " +  StringUtils.getString(R.string.time_day, null) + " ");
        }

        if (hours > 0) {
            sb.append(hours + " " + StringUtils.getString(R.string.time_hour, null) + " ");
        }

        if(minutes > 0) {
            sb.append(minutes + " " + StringUtils.getString(R.string.time_minute, null) );
        }

        // Seconds appear only when there are no whole minutes, so in the example above they are
        // dropped. Input under one second gives an empty string.
        if(minutes <= 0 && seconds > 0) {
            sb.append(seconds + " " + StringUtils.getString(R.string.time_second, null) );
        }
        return sb.toString();
    }

    public static String padTwoDigits(long number) {
        // Values 0 to 9 get a leading zero (7 becomes "07"); 10 and above are returned unchanged.
        if (number < 10) {
            return "0" + number;
        }
        return "" + number;
    }
}
