/*
 * A Retrofit converter factory that chooses by direction. Response bodies are delegated to the
 * JSON factory and request bodies to the XML factory. One Retrofit instance can therefore post XML
 * payments and parse JSON answers.
 */
package de.evlabex.paymentsdk.api;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Writes request bodies with the XML converter and reads responses with the JSON one.
 */
public class CustomConverter extends Converter.Factory {

    public final Converter.Factory jsonFactory;
    public final Converter.Factory xmlFactory;

    public CustomConverter(Converter.Factory jsonFactory, Converter.Factory xmlFactory) {
        this.jsonFactory = jsonFactory;
        this.xmlFactory = xmlFactory;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Returns whatever the JSON factory gives, including null. Under Retrofit's rules, null
        // makes it try the next factory.
        return jsonFactory.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Every request body, whatever its type, is offered only to the XML factory.
        return xmlFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
