/*
 * Holds one promotion as Gson maps it from JSON, including a nested Tenant and a list of image
 * URLs. It also turns the free-text discountValue into an integer. A static helper uses that
 * integer to pick the promotion with the highest value from a list and formats its text with a
 * leading minus.
 */
package com.belbeto.tracker.model.cyrovia.airport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TenantPromotion {

	@Expose
	@SerializedName("item_id")
	public long itemId;


	@Expose
	@SerializedName("code")
	public String code;

	@Expose
	@SerializedName("image_url")
	public List<String> imageUrl;

	@Expose
	@SerializedName("name")
	public String name;

	@Expose
	@SerializedName("description")
	public String description;

	@Expose
	@SerializedName("id")
	public int id;

	@Expose
	@SerializedName("short_description")
	public String shortDescription;

	@Expose
	@SerializedName("discount_value")
	public String discountValue;

	@Expose
	@SerializedName("tenant")
	public Tenant tenant;


	@Expose
	@SerializedName("expiration_date")
	public String expirationDate;

	public TenantPromotion() {
	}

    @SuppressWarnings("SameParameterValue")
    public TenantPromotion(String discountValue) {
        this.discountValue = discountValue;
    }

    @Override
    public String toString() {
        return "TenantPromotion{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", tenantLogo='" + imageUrl + '\'' +
                ", description='" + description + '\'' +
                ", shortDescription='" + shortDescription + '\'' +
                ", discountValue='" + discountValue + '\'' +
                ", code='" + code + '\'' +
                ", expirationDate='" + expirationDate + '\'' +
                ", tenant=" + tenant +
                '}';
    }

    /**
     * Returns 0 whenever parsing fails, including a null discountValue or leftovers such as
     * brackets or two signs. For example "-20%" becomes "-20" and returns -20, and "20% off"
     * becomes "20" and returns 20.
     */
    public int getDiscountNumberValue() {
        try {
            // Strip everything except digits, signs and brackets before parsing
            String value = discountValue.replaceAll("[^(-?\\d)+)]", "");
            return Integer.valueOf(value);
        }
        catch (Exception ex) {
            return 0;
        }
    }

	/**
	 * Returns "" for a null or empty list; otherwise the text of the promotion whose parsed
	 * discount is largest, with ties keeping the earliest because the comparison is strict.
	 */
	public static String getBestDiscountValue(List<TenantPromotion> tenantPromotionList) {
		if(tenantPromotionList == null || tenantPromotionList.isEmpty()) {
			return "";
		}

        String resValue = "";
        // Starting at Integer.MIN_VALUE lets the first promotion set resValue unless its parsed
        // value is itself Integer.MIN_VALUE.
        int maxValue = Integer.MIN_VALUE;
        for (TenantPromotion tenantPromotion : tenantPromotionList) {
            int discountValue = tenantPromotion.getDiscountNumberValue();
            if(discountValue > maxValue) {
                maxValue = discountValue;

                // A negative parsed value means the text already contains a minus sign, so it is
                // used as is; otherwise "-" is prepended. For example "25%" parses to 25 and
                // yields "-25%", while "-10%" yields "-10%".
                if(discountValue < 0) {
                    resValue = tenantPromotion.discountValue;
                }
                else {
                    resValue = "-" + tenantPromotion.discountValue;
                }
            }
        }

		return resValue;
	}

}
