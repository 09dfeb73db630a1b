/*
 * Chat screen for one delivery order. It loads the order's messages, polls for new ones while
 * visible, and sends typed text through a ChatPresenter. onCreate reads ARG_ORDER_ID, attaches a
 * ChatPresenter with a DeliveryService, sets up a bottom-stacked list over the messages list,
 * loads the messages and starts polling. onPause disposes the poll timer; onResume restarts
 * polling if the timer is disposed. The presenter calls showMessages to replace the whole list and
 * showMessage to append one; static accessors expose the scroll position, snackbar and slide-in
 * animation to outside callers.
 */
package com.belbeto.tracker.ui.airports.services.delivery.chat;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.airport.orders.ChatMessage;
import com.google.android.material.snackbar.Snackbar;

import airport.delivery.chat.ChatBackClickListener;
import airport.delivery.chat.ChatContract;
import airport.delivery.chat.ChatPresenter;
import airport.delivery.chat.ChatScrollListener;
import airport.delivery.chat.ChatView;
import app.api.client.DeliveryService;
import app.base.mvp.MvpView;
import app.session.AppState;
import app.session.AppUtils;
import app.ui.base.BaseProgressActivity;
import chat.adapter.ChatAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChatOrderActivity extends BaseProgressActivity
        implements ChatView {
    /**
     * Written only through setScrollPosition.
     */
    public int scrollPosition = 0;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.rvChat)
    public RecyclerView rvChat;
    @BindView(R.id.coordinatorLayout)
    public CoordinatorLayout coordinatorLayout;
    // Presenter
    public ChatContract presenter;
    // Parameters
    public String orderId;
    // Adapter
    public ChatAdapter adapter;
    /**
     * The same instance the ChatAdapter holds, so showMessages clears and refills it instead of
     * replacing it.
     */
    public List<ChatMessage> messages;
    public int messageCount = 0;
    /**
     * Lets the offline snackbar show only once per activity instance; later failed sends build a
     * snackbar but do not show it.
     */
    public boolean snackbarPending = true;
    public Snackbar snackbar;
    // campo para escribir el mensaje
    @BindView(R.id.fliedSend)
    public EditText tvSend;

    // Static accessors for the activity's state
    public static int getScrollPosition(ChatOrderActivity activity) {
        return activity.scrollPosition;
    }

    public static Snackbar getSnackbar(ChatOrderActivity activity) {
        return activity.snackbar;
    }

    /**
     * Returns the position it stored, so callers can use the call as a value.
     */
    public static int setScrollPosition(ChatOrderActivity activity, int position) {
        activity.scrollPosition = position;
        return position;
    }

    public static void animateItem(ChatOrderActivity activity, View view, int offset) {
        activity.slideIn(view, offset);
    }

    @Override
    public void attachView(MvpView presenter) {
        // Throws ClassCastException unless the presenter is a ChatPresenter.
        this.presenter = (ChatPresenter) presenter;
    }

    @Override
    public void setInputEnabled(boolean enabled) {

    }

    /**
     * Sends only when the network is up and the text is non-empty; empty text with a network also
     * takes the snackbar branch. The field is cleared in every case, so unsent text is discarded.
     */
    @OnClick(R.id.btnSend)
    public void clickBtnSend() {
        //verificando si la red esta disponible para que se envie o no un mensaje.
        if (AppUtils.isNetworkAvailable(getApplicationContext()) && !tvSend.getText().toString().isEmpty()) {
            ((ChatPresenter) presenter).sendMessage(tvSend.getText().toString(), orderId);
        } else {
            //sin conexión a al red improvisando mensaje.
            String action = getString(R.string.verifying_internet_connection);
            // The "X" action runs a ChatBackClickListener bound to this activity.
            snackbar = Snackbar.make(coordinatorLayout, action, Snackbar.LENGTH_LONG)
                    .setAction("X", new ChatBackClickListener(this));
            snackbar.setActionTextColor(Color.parseColor("#FFFFFFFF"));
            snackbar.getView().setBackgroundColor(Color.BLUE);
            // snackbar_text is the material library's id for the snackbar message view, recoloured
            // white to match the action.
            TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
            tv.setTextColor(Color.parseColor("#FFFFFFFF"));
            if (snackbarPending) {
                snackbar.show();
                snackbarPending = false;
            }
        }
        //Limpiando campo de mensaje visiblemente para la persona.
        tvSend.setText("");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Layout initialization
        setContentView(R.layout.activity_chat_order);
        // Must follow setContentView; the bound fields are null until then.
        ButterKnife.bind(this);

        AppState.getInstance().migrated = false;

        // Toolbar initialization
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.chat));
        }

        // Parameters initialization
        if (getIntent().getExtras() != null) {

            // Without ARG_ORDER_ID, orderId stays null and is still passed to loadMessages and the
            // polling presenter.
            if (getIntent().getExtras().containsKey("ARG_ORDER_ID")) {
                orderId = getIntent().getStringExtra("ARG_ORDER_ID");
                int requestCodeFromactivity = getIntent().getIntExtra(
                        "ARG_REQ_CODE_FROM_ACTIVITY", 0);

            }
        }

        // Presenter initialization
        attachView(new ChatPresenter(this, new DeliveryService()));

        // Adapter initialization
        messages = new ArrayList<>();
        adapter = new ChatAdapter(messages);

        // RecyclerView initialization
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                this, RecyclerView.VERTICAL, false);
        linearLayoutManager.setOrientation(LinearLayoutManager
                .VERTICAL);
        // Stacks rows from the bottom, so a short chat sits against the input field.
        linearLayoutManager.setStackFromEnd(true);

        //settings
        rvChat.setLayoutManager(linearLayoutManager);
        rvChat.setAdapter(adapter);

        // The listener gets this activity and can reach its state through the static accessors.
        rvChat.addOnScrollListener(new ChatScrollListener(this));

        ((ChatPresenter) presenter).loadMessages(orderId);

        // Starting messages polling
        ChatPresenter chatPresenter = (ChatPresenter) presenter;
        // The order id is copied onto the presenter before startPolling is called.
        chatPresenter.orderId = orderId;
        chatPresenter.startPolling();
    }

    /**
     * Animations
     */
    public final void slideIn(View view, int offset) {
        Animation inAnim = AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left);
        if (view != null) {
            view.startAnimation(inAnim);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stop polling
        ((ChatPresenter) presenter).pollTimer.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();
        ChatPresenter chatPresenter = (ChatPresenter) presenter;
        // Polling restarts only after a disposal, so a timer that is still live is not started
        // twice.
        if (chatPresenter.pollTimer.isDisposed()) {
            chatPresenter.startPolling();
        }
    }

    @Override
    public void showMessages(List<ChatMessage> messages) {
        // Replaces the shown list with the full result and scrolls to the newest message at the
        // end.
        messageCount = messages.size();
        this.messages.clear();
        this.messages.addAll(messages);
        adapter.notifyDataSetChanged();
        rvChat.scrollToPosition(this.messages.size() - 1);
    }

    @Override
    public void showError(int adapterPosition) {
        // With an int argument, makeText treats the value as a string resource id.
        Toast.makeText(getApplicationContext(), adapterPosition, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showMessage(ChatMessage message) {
        messageCount = messageCount + 1 + messageCount;
        // Appends one message and scrolls so the new last row is visible.
        messages.add(message);
        adapter.notifyDataSetChanged();
        rvChat.scrollToPosition(this.messages.size() - 1);
    }
}
