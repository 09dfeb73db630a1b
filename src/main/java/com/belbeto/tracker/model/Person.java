/*
 * A user profile that Gson fills from exposed fields and that can take missing data from another
 * Person. isLoggedUser has no @Expose, so Gson skips it when filtering on that annotation, though
 * Person$$Parcelable writes it with the other fields.
 */
package com.belbeto.tracker.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;

public class Person {

    @Expose public int id;
    @Expose public int user;
    @Expose public String first_name;
    @Expose public String last_name;
    @Expose public String language;
    @Expose public String mobile;
    @Expose public String twitter;
    @Expose public String email;
    public boolean isLoggedUser;
    @Expose public String birthday;
    @Expose public String gender;

    /**
     * Both short constructors leave id and user at 0, isLoggedUser false and the other strings
     * null, which mergeWith treats as missing.
     */
    public Person(String first_name, String last_name, String email, String language, String mobile, String twitter) {
        this.first_name = first_name;
        this.last_name = last_name;
        this.email = email;
        this.language = language;
        this.mobile = mobile;
        this.twitter = twitter;
    }

    public Person(String first_name, String last_name, String email, String language) {
        this.first_name = first_name;
        this.last_name = last_name;
        this.email = email;
        this.language = language;
    }

    public Person() {
    }

    public int getId(){
        return id;
    }

    /**
     * Fills only the fields this Person lacks, taking them from person. 0 counts as unset for id
     * and user, false for isLoggedUser, and null or "" for strings via TextUtils.isEmpty. For
     * example, id 0 with person.id 7 becomes 7, while a first_name of "Ana" stays. A true
     * isLoggedUser is never cleared, and a field stays empty if person's is empty too.
     */
    public void mergeWith(Person person){
        if(this.id == 0){                           this.id = person.id; }
        if(this.user == 0){                         this.user = person.user; }
        if(this.isLoggedUser == false){             this.isLoggedUser = person.isLoggedUser; }
        if(TextUtils.isEmpty(this.first_name)){     this.first_name = person.first_name; }
        if(TextUtils.isEmpty(this.last_name)){      this.last_name = person.last_name; }
        if(TextUtils.isEmpty(this.language)){       this.language = person.language; }
        if(TextUtils.isEmpty(this.mobile)){         this.mobile = person.mobile; }
        if(TextUtils.isEmpty(this.twitter)){        this.twitter = person.twitter; }
        if(TextUtils.isEmpty(this.email)){          this.email = person.email; }
        if(TextUtils.isEmpty(this.birthday)){       this.birthday = person.birthday; }
        if(TextUtils.isEmpty(this.gender)){         this.gender = person.gender; }
    }

    @Override
    public String toString() {
        return "Person{" +
                "id=" + id +
                ", user=" + user +
                ", first_name='" + first_name + '\'' +
                ", last_name='" + last_name + '\'' +
                ", language='" + language + '\'' +
                ", mobile='" + mobile + '\'' +
                ", twitter='" + twitter + '\'' +
                ", email='" + email + '\'' +
                ", birthday='" + birthday + '\'' +
                ", gender='" + gender + '\'' +
                ", isLoggedUser=" + isLoggedUser +
                '}';
    }
}
