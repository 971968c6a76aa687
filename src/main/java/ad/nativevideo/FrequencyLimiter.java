/*
 * Decides whether an ad id may be shown, using a per-id first-seen time, a minimum score, a
 * minimum interval and an impression check from ImpressionTracker.
 */
package ad.nativevideo;

import com.fenreria.sdk.AdData;

import java.util.HashMap;
import java.util.Map;

public class FrequencyLimiter {
    /**
     * Per id, the time in ms of the first check; it is written only when the id is absent.
     */
    public final Map<String, Long> lastShownTimes = new HashMap<>();
    public final String type;
    public FrequencyLimiter(String type){
        this.type = type;
    }
    public void clear(){
        lastShownTimes.clear();
    }
    public boolean canShow(String id, AdData.FrequencyCap cap, float score) {
        // Any type other than "normal" always returns false.
        switch (type){
            case "normal":
                return checkFrequency(id, cap, score);
            default:
                return false;
        }
    }
    public final boolean checkFrequency(String id, AdData.FrequencyCap cap, float score) {
        // A minimum score of 0 means no score limit; with 0.5, a score of 0.3 is rejected.
        boolean hasScoreLimit = cap.getMinScore() != 0;
        boolean meetsScoreRequirement = !hasScoreLimit || score >= cap.getMinScore();
        if (!meetsScoreRequirement) {
            return false;
        }
        // A new id is stamped with the current time, so its elapsed time is 0 and any nonzero
        // interval rejects it on that call.
        if(!lastShownTimes.containsKey(id)){
            lastShownTimes.put(id,System.currentTimeMillis());
        }
        long lastTime = lastShownTimes.get(id);
        // Whole seconds, truncated: 59.9 s counts as 59, so a 60-second interval still fails.
        int elapsedSeconds = (int) ((System.currentTimeMillis() - lastTime) / 1000);
        boolean hasIntervalLimit = cap.getIntervalSeconds() != 0;
        boolean meetsInterval = !hasIntervalLimit || elapsedSeconds >= cap.getIntervalSeconds();
        if (!meetsInterval) {
            return false;
        }
        // Passes only when ImpressionTracker.canReport returns false for the id and impression
        // limit.
        return !ImpressionTracker.getInstance().canReport(id, cap.getImpressionLimit());
    }

}
