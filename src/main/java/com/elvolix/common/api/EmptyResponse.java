/*
 * Carries no fields, so mapping any JSON object onto it with Gson keeps none of the values.
 */
package com.elvolix.common.api;

public class EmptyResponse {

}
