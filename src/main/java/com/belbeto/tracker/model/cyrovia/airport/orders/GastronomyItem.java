/*
 * Gson fills this menu item from JSON, and its helpers format the price, build a small JSON order
 * line and check that the fields a detail view needs are present.
 */
package com.belbeto.tracker.model.cyrovia.airport.orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.session.AppUtils;

public class GastronomyItem {
    @Expose
    @SerializedName("id")
    public long id;
    @Expose
    @SerializedName("category")
    public CategoryItemDelivery category;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("price")
    public Double price;
    @Expose
    @SerializedName("description")
    public String description;
    @Expose
    @SerializedName("quantity")
    public int quantity;
    @Expose
    @SerializedName("currency")
    public String currency;
    @Expose
    @SerializedName("image")
    public String image;

    @Expose
    @SerializedName("item_id")
    public long itemId = 0;

    public String comment;


    public String getCurrencyPrice() {
        // For example, currency "EUR" with price 12.5 gives "EUR 12.5". currency must not be null,
        // because getCurrencySymbol calls isEmpty on it.
        return getCurrencySymbol() + " " + price;
    }

    public String getCurrencySymbol() {
        return currency.isEmpty() ? "" : currency;
    }

    public GastronomyItem() {
    }

    @Override
    public String toString() {
        return "GastronomyItem{" +
                "name='" + name + '\'' +
                ", price=" + price +
                ", description='" + description + '\'' +
                ", id=" + id +
                ", currency='" + currency + '\'' +
                ", image='" + image + '\'' +
                '}';
    }

    public String toJson()
    {
        // For example, id 7, quantity 2 and price 3.5 give { "id_item":7 ,"quantity":
        // 2,"price_unit":3.5}. A null price is appended as the JSON literal null.
        return "{ \"id_item\":" +this.id +" ," +
                "\"quantity\": " +this.quantity +"," +"\"price_unit\":"
                +this.price +"}";

    }


    /**
     * check if delivery item has all the necessary properties valid for detail page
     * @return boolean
     */
    public boolean isGastronomyItemValidForDetail()
    {
        boolean isValid = true;

        // The checks run in the order name, price, id, and the first failure settles the result.
        // price is tested for null before it is compared with 0, so unboxing cannot throw, and a
        // price of 0.0 also fails.
        if(AppUtils.isEmpty(this.name))
        {
            isValid = false;
        }
        else if(this.price == null || this.price == 0)
        {
            isValid = false;
        }
        else if(this.id == 0)
        {
            isValid = false;
        }
        return isValid;

    }
}
