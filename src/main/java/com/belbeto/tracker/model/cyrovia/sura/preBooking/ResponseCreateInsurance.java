/*
 * Pairs an id string with a nested InsureBookCreate under the JSON keys insure_book_create and id
 * for Gson. The parcel wrapper writes the nested object before id. toString puts the nested
 * object's own toString inside quotes.
 */
package com.belbeto.tracker.model.cyrovia.sura.preBooking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseCreateInsurance{

	@SerializedName("insure_book_create")
	@Expose
	public InsureBookCreate insureBookCreate;

	@SerializedName("id")
	@Expose
	public String id;

	public String getId(){
		return id;
	}

	public InsureBookCreate getInsureBookCreate(){
		return insureBookCreate;
	}

	public void setId(String id){
		this.id = id;
	}

	public void setInsureBookCreate(InsureBookCreate insureBookCreate){
		this.insureBookCreate = insureBookCreate;
	}

	@Override
 	public String toString(){
		return 
			"ResponseCreateInsurance{" +
			"insure_book_create = '" + insureBookCreate + '\'' +
			",id = '" + id + '\'' +
			"}";
		}
}
