/*
 * Defines the typed messages that report API outcomes to the rest of the app. The generic Event
 * carries one final payload, and most subclasses come in pairs: a success event carrying a model
 * or ResultSet and a failure event carrying an Error. Some are empty marker classes told apart
 * only by their type, and a few extend FCEvent to carry an int code instead of a payload. Two
 * success constructors change their payload, flagging each received Tracker as sent.
 */
package com.belbeto.tracker.api.utils;

import android.content.Intent;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.Airport;
import com.belbeto.tracker.model.Carrier;
import com.belbeto.tracker.model.ContactMatched;
import com.belbeto.tracker.model.Person;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.Tag;
import com.belbeto.tracker.model.Tracker;
import com.belbeto.tracker.model.TwilioToken;
import com.belbeto.tracker.model.User;
import com.belbeto.tracker.model.metar.Metar;
import com.belbeto.tracker.model.phonebook.Card;
import com.belbeto.tracker.model.phonebook.Category;

/**
 * Base for every payload-carrying event; the subclasses add no behavior beyond fixing T, so the
 * class itself identifies what happened.
 */
public class Event<T> {
    /**
     * Final, but the referenced object is shared with the sender, and constructors such as
     * TrackerLoadedEvent change it.
     */
    public final T object;

    public Event(T object) {
        this.object = object;
    }

    public static class SignUpFailEvent extends Event<Error> {
        public SignUpFailEvent(Error object) {
            super(object);
        }
    }

    /**
     * Carries an Error just like SignUpFailEvent, so receivers must tell success from failure by
     * the class and not by the payload type.
     */
    public static class SignUpCompleteEvent extends Event<Error> {
        public SignUpCompleteEvent(Error object) {
            super(object);
        }
    }

    /**
     * Empty marker: receivers react to its type alone, and there is no payload to read.
     */
    public static class PasswordRecoveryStartEvent {

    }

    public static class PasswordRecoveryFailEvent extends Event<Error> {
        public PasswordRecoveryFailEvent(Error object) {
            super(object);
        }
    }

    /**
     * On success the payload is a plain String rather than a model.
     */
    public static class PasswordRecoveryCompleteEvent extends Event<String> {
        public PasswordRecoveryCompleteEvent(String object) {
            super(object);
        }
    }

    public static class ChangePasswordFailEvent extends Event<Error> {
        public ChangePasswordFailEvent(Error object) {
            super(object);
        }
    }

    public static class ChangePasswordCompleteEvent extends Event<User> {
        public ChangePasswordCompleteEvent(User object) {
            super(object);
        }
    }

    public static class UserUpdatedEvent extends Event<User> {

        public UserUpdatedEvent(User object) {
            super(object);
        }
    }

    public static class UserFailedUpdateEvent extends Event<Error> {
        public UserFailedUpdateEvent(Error object) {
            super(object);
        }
    }

    public static class UserLoadedEvent extends Event<User> {
        public UserLoadedEvent(User object) {
            super(object);
        }
    }

    public static class UserLoadFailEvent extends Event<Error> {
        public UserLoadFailEvent(Error object) {
            super(object);
        }
    }

    /**
     * The carriers come wrapped in a ResultSet; TrackersLoadedEvent shows that a ResultSet exposes
     * its items as objects.
     */
    public static class CarriersLoadedEvent extends Event<ResultSet<Carrier>> {
        public CarriersLoadedEvent(ResultSet<Carrier> object) {
            super(object);
        }
    }

    public static class CarriersLoadFailEvent extends Event<Error> {
        public CarriersLoadFailEvent(Error object) {
            super(object);
        }
    }

    public static class CreateTrackerFailEvent extends Event<Error> {

        public CreateTrackerFailEvent(Error object) {
            super(object);
        }
    }

    public static class TrackerCreatedEvent extends Event<Tracker> {
        public TrackerCreatedEvent(Tracker object) {
            super(object);
        }
    }

    public static class TrackerUpdatedEvent extends Event<Tracker> {
        public TrackerUpdatedEvent(Tracker object) {
            super(object);
        }
    }

    public static class TrackerFailedUpdateEvent extends Event<Error> {
        public TrackerFailedUpdateEvent(Error object) {
            super(object);
        }
    }

    public static class TrackerDeletedEvent extends Event<Tracker> {
        public TrackerDeletedEvent(Tracker object) {
            super(object);
        }
    }

    /**
     * The String payload is handed over when a Twitter sign-in needs an email address to be
     * supplied.
     */
    public static class AskTwitterEmail extends Event<String> {
        public AskTwitterEmail(String object) {
            super(object);
        }
    }

    public static class AskFacebookEmail extends Event<String> {
        public AskFacebookEmail(String object) {
            super(object);
        }
    }

    /**
     * Also records which status was requested, so a receiver can match the result to its own query
     * when several loads are running.
     */
    public static class TrackersLoadedEvent extends Event<ResultSet<Tracker>> {
        public String requestedStatus;

        public TrackersLoadedEvent(ResultSet<Tracker> object, String requestedStatus) {
            super(object);
            this.requestedStatus = requestedStatus;
            // Every tracker in the result is marked as sent while the event is built; an object
            // whose objects list is null makes this loop throw NullPointerException.
            for (Tracker tracker : object.objects) {
                tracker.sent = true;
            }
        }
    }

    /**
     * Carries the requested status like its success counterpart, so a failure can be routed to the
     * matching query.
     */
    public static class TrackersLoadFailEvent extends Event<Error> {
        public String requestedStatus;
        /**
         * Refers to the same Error as object; both fields are set from the one argument.
         */
        public Error mError;

        public TrackersLoadFailEvent(Error object, String requestedStatus) {
            super(object);
            this.requestedStatus = requestedStatus;
            this.mError = object;
        }

        /**
         * Builds a debug string; because object and mError are the same instance, the Error's own
         * toString output appears twice.
         */
        @Override
        public String toString() {
            return "TrackersLoadFailEvent{" +
                    "object=" + object +
                    ", requestedStatus='" + requestedStatus + '\'' +
                    ", mError=" + mError +
                    '}';
        }
    }

    public static class TrackerLoadedEvent extends Event<Tracker> {
        public TrackerLoadedEvent(Tracker object) {
            super(object);
            // A single loaded tracker is also marked sent; a null argument throws
            // NullPointerException here.
            object.sent = true;
        }
    }

    public static class TrackerLoadFailEvent extends Event<Error> {
        public TrackerLoadFailEvent(Error object) {
            super(object);
        }
    }

    /**
     * Reports failure as an int code through FCEvent, not as an Error, together with the status
     * and a class name supplied by the caller.
     */
    public static class TrackersFailEvent extends FCEvent {
        public String nameClass;
        public String status;

        public TrackersFailEvent(int error_code, String status, String nameClass) {
            super(error_code);
            this.status = status;
            this.nameClass = nameClass;
        }
    }

    /**
     * Carries only an int position and no model.
     */
    public static class TrackersSendEvent {
        public int position;

        public TrackersSendEvent(int position) {
            this.position = position;
        }
    }

    public static class ResetNotificationsSuccessEvent extends Event<Tracker> {
        public ResetNotificationsSuccessEvent(Tracker object) {
            super(object);
        }
    }

    public static class ResetNotificationsFailureEvent extends Event<Error> {
        public ResetNotificationsFailureEvent(Error object) {
            super(object);
        }
    }

    /**
     * The next five classes are empty markers, like PasswordRecoveryStartEvent.
     */
    public static class FavoriteAddedEvent {

    }

    public static class ContactDeletedEvent {

    }

    public static class ContactSelectedEvent {

    }

    public static class FavoriteSelectedEvent {
    }

    public static class ContactDeletedFromRecipientListEvent {
    }

    public static class ContactMatchFoundEvent extends Event<ResultSet<ContactMatched>> {

        public ContactMatchFoundEvent(ResultSet<ContactMatched> contacts) {
            super(contacts);
        }
    }

    public static class ContactMatchFailEvent extends Event<Error> {

        public ContactMatchFailEvent(Error error) {
            super(error);
        }
    }

    public static class LoadTwitterContactsEvent {
    }

    /**
     * Payload items are twitter4j.User, not the app's own User model imported above.
     */
    public static class TwitterContactsLoadedEvent extends Event<ResultSet<twitter4j.User>> {

        public TwitterContactsLoadedEvent(ResultSet<twitter4j.User> users) {
            super(users);
        }
    }

    public static class FailedLoadTwitterContactsEvent extends Event<Error> {

        public FailedLoadTwitterContactsEvent(Error object) {
            super(object);
        }
    }

    public static class GotTwitterAccessTokenEvent extends Event<String>{

        public GotTwitterAccessTokenEvent(String object) {
            super(object);
        }
    }

    /**
     * This class and the two that follow carry no data, so a failure is reported without any Error
     * detail.
     */
    public static class FailedGettingTwitterAccessTokenEvent {
    }

    public static class TwitterRequestTokenObtained {
    }
    public static class FailedObtainTwitterRequestToken{}

    public static class PersonCreatedEvent extends Event<Person>{
        public PersonCreatedEvent(Person object) {
            super(object);
        }
    }

    public static class CreatePersonFailEvent extends Event<Error> {
        public CreatePersonFailEvent(Error object) {
            super(object);
        }
    }

    public static class PersonDeletedEvent extends Event<Person>{
        public PersonDeletedEvent(Person object) {
            super(object);
        }
    }

    public static class CardsLoadedEvent extends Event<ResultSet<Card>> {
        public CardsLoadedEvent(ResultSet<Card> object) {
            super(object);
        }
    }
    /**
     * Failure counterpart of CardsLoadedEvent; note the Loaded...FailEvent naming, which differs
     * from the ...LoadFailEvent used elsewhere.
     */
    public static class CardsLoadedFailEvent extends Event<Error> {
        public CardsLoadedFailEvent(Error object) {
            super(object);
        }
    }

    public static class PhonebookCategoriesLoadedEvent extends Event<ResultSet<Category>> {
        public PhonebookCategoriesLoadedEvent(ResultSet<Category> object) {
            super(object);
        }
    }

    public static class PhonebookCategoriesLoadedFailEvent extends Event<Error> {
        public PhonebookCategoriesLoadedFailEvent(Error object) {
            super(object);
        }
    }

    public static class AirportLoadedEvent extends Event<Airport> {
        public AirportLoadedEvent(Airport object) {
            super(object);
        }
    }

    public static class AirportLoadFailEvent extends Event<Error> {
        public AirportLoadFailEvent(Error object) {
            super(object);
        }
    }

    public static class AirportsLoadedEvent extends Event<ResultSet<Airport>> {
        public AirportsLoadedEvent(ResultSet<Airport> object) {
            super(object);
        }
    }

    /**
     * Unlike AirportLoadFailEvent, which carries an Error, the failure for the airport list is
     * reported only as an int code.
     */
    public static class AirportsLoadFailEvent extends FCEvent {
        public AirportsLoadFailEvent(int error_code) {
            super(error_code);
        }
    }

    public static class TwilioTokenLoadedEvent extends Event<TwilioToken> {
        public TwilioTokenLoadedEvent(TwilioToken object) {
            super(object);
        }
    }

    public static class TwilioTokenLoadFailEvent extends Event<Error> {
        public TwilioTokenLoadFailEvent(Error object) {
            super(object);
        }
    }

    /**
     * Same payload type as TwilioTokenLoadedEvent; only the class distinguishes a phone token from
     * the other kind.
     */
    public static class TwilioTokenPhoneLoadedEvent extends Event<TwilioToken> {
        public TwilioTokenPhoneLoadedEvent(TwilioToken object) {
            super(object);
        }
    }

    public static class TwilioTokenPhoneLoadFailEvent extends Event<Error> {
        public TwilioTokenPhoneLoadFailEvent(Error object) {
            super(object);
        }
    }

    public static class MetarLoadedEvent extends Event<ResultSet<Metar>> {
        public MetarLoadedEvent(ResultSet<Metar> object) {
            super(object);
        }
    }

    public static class MetarLoadFailEvent extends Event<Error> {
        public MetarLoadFailEvent(Error object) {
            super(object);
        }
    }

    public static class AccountDeletedEvent extends Event<User> {
        public AccountDeletedEvent(User object) {
            super(object);
        }
    }

    public static class GetTagsLoadedEvent extends Event<ResultSet<Tag>> {
        public GetTagsLoadedEvent(ResultSet<Tag> object) {
            super(object);
        }
    }

    public static class GetTagsFailEvent extends Event<Error> {
        public GetTagsFailEvent(Error object) {
            super(object);
        }
    }

    public static class SaveTagEvent extends Event<Tag> {
        public SaveTagEvent(Tag object) {
            super(object);
        }
    }

    public static class SaveTagFailEvent extends Event<Error> {
        public SaveTagFailEvent(Error object) {
            super(object);
        }
    }

    public static class DeleteTagEvent extends Event<Tag> {
        public DeleteTagEvent(Tag object) {
            super(object);
        }
    }

    /**
     * Sign-in result with three constructors: an Intent for success, a message for an error, or
     * one of the int codes below. Only the field that matches the constructor used is set.
     */
    public static class BelbeToSignInEvent extends FCEvent {

        /**
         * Stays null unless the success constructor was used.
         */
        public Intent intent = null;
        /**
         * Stays null unless the String constructor was used.
         */
        public String errorMsg;

        /**
         * CallBack of a Success Sign In
         */
        public BelbeToSignInEvent(Intent intentCaller) {
            // SUCCESS and ERROR_MSG are inherited codes and are passed to FCEvent like any other
            // int code.
            super(SUCCESS);
            this.intent = intentCaller;
        }

        /**
         * CallBack of an error Sign in
         */
        public BelbeToSignInEvent(String errroMsg) {
            super(ERROR_MSG);
            this.errorMsg = errroMsg;
        }

        /**
         * Leaves both intent and errorMsg null; the code alone describes the result.
         */
        public BelbeToSignInEvent(int error_code) {
            super(error_code);
        }

        /**
         * Codes meant for the int constructor, numbered 1 to 8; the constructor accepts any int
         * without checking it against this list.
         */
        public static final int LOGIN_FAILED = 1;
        public static final int TWITTER_EMAIL_NEEDED_ERROR = 2;
        public static final int ACCOUNT_NEED_VALIDATION_ERROR = 3;
        public static final int SIGNING_WITH_TWITTER_ERROR = 4;
        public static final int SIGNING_WITH_FACEBOOK_ERROR = 5;
        public static final int FACEBOOK_EMAIL_NEEDED_ERROR = 6;
        public static final int SIGNING_WITH_DIGITS_ERROR = 7;
        public static final int LOGIN_ERROR = 8;

        public Intent getIntent() {
            return intent;
        }

    }

}
