package de.evlabex.paymentsdk.helpers;

/**
 * The environment name matches no gateway environment.
 */
public class InvalidEnvironmentException extends Exception {
}
