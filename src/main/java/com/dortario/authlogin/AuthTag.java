/*
 * Empty marker interface with no members, so implementing it adds no behaviour.
 */
package com.dortario.authlogin;

public interface AuthTag {
}
