/*
 * User result whose toString prints only the status and message inherited from User.
 */
package by.zalriro.model;

public class CreateUserResult extends User {

	@Override
	public String toString() {
		return "Create User Result{Status: " + getStatus() + ", Message: " + getMessage() + "}";
	}

}
