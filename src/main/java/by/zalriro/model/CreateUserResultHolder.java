/*
 * Holds the single CreateUserResult that Jackson reads from the JSON key RESULT; getResult returns
 * null if that key is missing.
 */
package by.zalriro.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder("RESULT")
public class CreateUserResultHolder {

    @JsonProperty("RESULT")
    private CreateUserResult mResult;

    public CreateUserResult getResult() {
        return mResult;
    }

}
