/*
 * Holds one delivery target of a contact: a gateway and identity pair with its locale, creation
 * time, settings and a selected flag used by the contact selection helpers. Only id, gateway,
 * identity and locale carry Gson annotations, and equality rests on gateway and identity alone.
 */
package com.belbeto.tracker.model.contacts;

import com.belbeto.tracker.model.Setting;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

public class Recipient {


    public static final String EMAIL = "email";
    public static final String PUSH = "push";
    public static final String TDM = "tdm";

    @SerializedName("id")
    @Expose
    public int id;

    @SerializedName("gateway")
    @Expose
    public String gateway;

    @SerializedName("identity")
    @Expose
    public String identity;

    @SerializedName("locale")
    @Expose
    public String locale;

    public Date created;

    public ArrayList<Setting> settings;

    public boolean selected;

    public Recipient() {
    }

    public Recipient(String identity, String gateway, String locale) {
        this.identity = identity;
        this.gateway = gateway;
        this.locale = locale;
    }

    /**
     * Two recipients are equal when gateway and identity both match, with null matching null; id,
     * locale, created, settings and selected are ignored.
     */
    @Override
    public boolean equals(Object object) {

        if (this == object) return true;
        if (object == null || Recipient.class != object.getClass()) return false;

        Recipient recipient = (Recipient) object;
        boolean gatewayEquals = gateway != null ? gateway.equals(recipient.gateway) : recipient.gateway == null;
        boolean identityEquals = identity != null ? identity.equals(recipient.identity) : recipient.identity == null;

        // Equivalent to gatewayEquals && identityEquals.
        return !(!gatewayEquals || !identityEquals);

    }

    @Override
    public String toString() {
        return "Recipient{" +
                "id=" + id +
                ", gateway='" + gateway + '\'' +
                ", identity='" + identity + '\'' +
                ", locale='" + locale + '\'' +
                ", created=" + created +
                ", settings=" + settings +
                ", selected=" + selected +
                '}';
    }
}
