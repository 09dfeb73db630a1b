/*
 * Wraps an Option in an ActivityOption that copies its fields and adds a selected flag plus a link
 * back to the source Option. wrapOptions does this for a whole list and keeps the input order.
 */
package app.activities.options.listeners;

import com.belbeto.tracker.model.cyrovia.activity.Option;

import java.util.ArrayList;
import java.util.List;

public class ActivityOption extends Option {

    public boolean selected;
    public Option option;

    /**
     * Only the fields listed below are copied, so any other Option field keeps its default value
     * in the wrapper. The original can still be reached through option.
     */
    public ActivityOption(Option option, String lang) {
        this.option = option;
        this.selected = false;
        typeDescription = option.typeDescription;
        optionId = option.optionId;
        type = option.type;
        name = option.name;
        description = option.description;
        departureTime = option.departureTime;
        defaultLanguageCode = option.defaultLanguageCode;
        availabilities = option.availabilities;
    }

    /**
     * An empty input gives an empty list. A null list throws NullPointerException from the
     * for-each loop.
     */
    public static List<ActivityOption> wrapOptions(List<Option> options, String lang) {
        List<ActivityOption> result = new ArrayList<>();
        for (Option item : options) {
            ActivityOption option = new ActivityOption(item, lang);
            result.add(option);
        }
        return result;
    }
}
