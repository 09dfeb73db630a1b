/*
 * Holds traveller identity, contact and trip fields that Gson writes as JSON. @SerializedName sets
 * the snake_case key for each field, and @Expose keeps the field when Gson includes only annotated
 * fields. Callers fill it through the setters or the public fields. Nothing here checks or formats
 * values, so dates, codes and flags are sent exactly as the strings given.
 */
package com.belbeto.tracker.model.cyrovia.sura.preBooking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestCreateInsurance{

	@SerializedName("identification_number")
	@Expose
	public String identificationNumber;

	@SerializedName("gender")
	@Expose
	public String gender;

	@SerializedName("contact_phone")
	@Expose
	public String contactPhone;

	/**
	 * Trip, birth and purchase dates are plain strings with no format check, so the caller must
	 * supply the format the receiving side expects.
	 */
	@SerializedName("start_date_trip")
	@Expose
	public String startDateTrip;

	@SerializedName("birth_date")
	@Expose
	public String birthDate;

	@SerializedName("identification_type")
	@Expose
	public String identificationType;

	@SerializedName("last_name")
	@Expose
	public String lastName;

	@SerializedName("destination_code")
	@Expose
	public String destinationCode;

	@SerializedName("contact_email")
	@Expose
	public String contactEmail;

	@SerializedName("origin_code")
	@Expose
	public String originCode;

	/**
	 * contractorIsInsured is a String, not a boolean, so Gson writes it as a quoted JSON string
	 * with whatever text the caller set.
	 */
	@SerializedName("contractor_is_insured")
	@Expose
	public String contractorIsInsured;

	@SerializedName("home_address")
	@Expose
	public String homeAddress;

	@SerializedName("end_date_trip")
	@Expose
	public String endDateTrip;

	@SerializedName("purchase_date")
	@Expose
	public String purchaseDate;

	@SerializedName("first_name")
	@Expose
	public String firstName;

	/**
	 * age is a primitive int, so an unset age is written as 0 rather than left out; nothing here
	 * derives it from birthDate.
	 */
	@SerializedName("age")
	@Expose
	public int age;

	public int getAge(){
		return age;
	}

	public String getBirthDate(){
		return birthDate;
	}

	public String getContactEmail(){
		return contactEmail;
	}

	public String getContactPhone(){
		return contactPhone;
	}

	public String getContractorIsInsured(){
		return contractorIsInsured;
	}

	public String getDestinationCode(){
		return destinationCode;
	}

	public String getEndDateTrip(){
		return endDateTrip;
	}

	public String getFirstName(){
		return firstName;
	}

	public String getGender(){
		return gender;
	}

	public String getHomeAddress(){
		return homeAddress;
	}

	public String getIdentificationNumber(){
		return identificationNumber;
	}

	public String getIdentificationType(){
		return identificationType;
	}

	public String getLastName(){
		return lastName;
	}

	public String getOriginCode(){
		return originCode;
	}

	public String getPurchaseDate(){
		return purchaseDate;
	}

	public String getStartDateTrip(){
		return startDateTrip;
	}

	public void setAge(int age){
		this.age = age;
	}

	public void setBirthDate(String birthDate){
		this.birthDate = birthDate;
	}

	public void setContactEmail(String contactEmail){
		this.contactEmail = contactEmail;
	}

	public void setContactPhone(String contactPhone){
		this.contactPhone = contactPhone;
	}

	public void setContractorIsInsured(String contractorIsInsured){
		this.contractorIsInsured = contractorIsInsured;
	}

	public void setDestinationCode(String destinationCode){
		this.destinationCode = destinationCode;
	}

	public void setEndDateTrip(String endDateTrip){
		this.endDateTrip = endDateTrip;
	}

	public void setFirstName(String firstName){
		this.firstName = firstName;
	}

	public void setGender(String gender){
		this.gender = gender;
	}

	public void setHomeAddress(String homeAddress){
		this.homeAddress = homeAddress;
	}

	public void setIdentificationNumber(String identificationNumber){
		this.identificationNumber = identificationNumber;
	}

	public void setIdentificationType(String identificationType){
		this.identificationType = identificationType;
	}

	public void setLastName(String lastName){
		this.lastName = lastName;
	}

	public void setOriginCode(String originCode){
		this.originCode = originCode;
	}

	public void setPurchaseDate(String purchaseDate){
		this.purchaseDate = purchaseDate;
	}

	public void setStartDateTrip(String startDateTrip){
		this.startDateTrip = startDateTrip;
	}

	@Override
 	public String toString(){
		// Prints every field under its JSON key, including email, phone, home address and
		// identification number, so logging this writes those values out in full; age is quoted
		// too, for example age = '0' when unset.
		return 
			"RequestCreateInsurance{" +
			"identification_number = '" + identificationNumber + '\'' +
			",gender = '" + gender + '\'' +
			",contact_phone = '" + contactPhone + '\'' +
			",start_date_trip = '" + startDateTrip + '\'' +
			",birth_date = '" + birthDate + '\'' +
			",identification_type = '" + identificationType + '\'' +
			",last_name = '" + lastName + '\'' +
			",destination_code = '" + destinationCode + '\'' +
			",contact_email = '" + contactEmail + '\'' +
			",origin_code = '" + originCode + '\'' +
			",contractor_is_insured = '" + contractorIsInsured + '\'' +
			",home_address = '" + homeAddress + '\'' +
			",end_date_trip = '" + endDateTrip + '\'' +
			",purchase_date = '" + purchaseDate + '\'' +
			",first_name = '" + firstName + '\'' +
			",age = '" + age + '\'' +
			"}";
		}
}
