/*
 * Stateless RxJava function that reduces a ChatMessage ResultSet to its objects list;
 * ChatPresenter's polling maps each fetch through the shared INSTANCE.
 */
package airport.delivery.chat;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.airport.orders.ChatMessage;

import io.reactivex.functions.Function;

import java.util.List;

public final class ResultObjectsMapper implements Function<ResultSet<ChatMessage>, List<ChatMessage>> {

    public static final ResultObjectsMapper INSTANCE = new ResultObjectsMapper();

    @Override
    public final List<ChatMessage> apply(ResultSet<ChatMessage> resultSet) {
        return resultSet.objects;
    }

    /**
     * The private constructor makes INSTANCE the only way to get this mapper.
     */
    private ResultObjectsMapper() {
    }
}
