/*
 * Runnable that connects the chat through the holder's ChatHelper each time it runs.
 */
package ui.phonebook.chat;

public class ChannelJoinTask implements Runnable {

    public final ChannelsHolder holder;

    public ChannelJoinTask(ChannelsHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        ChatHelper.connect(holder.chatHelper);
    }
}
