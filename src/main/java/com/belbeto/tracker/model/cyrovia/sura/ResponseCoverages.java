/*
 * Holds the list Gson reads from the JSON "coverages" array, with a getter, a setter and a
 * toString for logging.
 */
package com.belbeto.tracker.model.cyrovia.sura;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseCoverages{

	@SerializedName("coverages")
	@Expose
	public List<CoveragesItem> coverages;

	public List<CoveragesItem> getCoverages() {
		return coverages;
	}

	public void setCoverages(List<CoveragesItem> coverages) {
		this.coverages = coverages;
	}

	@Override
	public String toString(){
		// List.toString prints each element; a missing array prints as null.
		return 
				"ResponseCoverages{" +
						"coverages = '" + coverages + '\'' +
						"}";
		}


}
