/*
 * Gson model wrapping a list of email strings. The no-argument constructor leaves the list null.
 */
package com.belbeto.tracker.model.accounts;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class Emails {

	@Expose
	public ArrayList<String> emails;

	public Emails() {}

	public Emails(ArrayList<String> emails) {
		this.emails = emails;
	}

	@Override
	public String toString() {
		return "Emails{" +
				"emails=" + emails +
				'}';
	}

}
