/*
 * Parses each command-line argument as JSON and prints the wrapped telemetry result, adding an
 * EmptyResult failure when the node has no elements. Text that fails to parse prints the
 * INVALID_RESPONSE category with the input. The program ends by showing that a null payload is
 * refused.
 */
package com.seldabex.vortex.dynatrace;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.seldabex.vortex.dynatrace.normalize.NormalizationFailure;

/** Wraps each JSON argument in a DynatraceTelemetryResult and prints it. */
public class Example {

    public static void main(String[] args) {
        // One mapper is reused for every argument.
        var mapper = new ObjectMapper();
        for (String json : args) {
            try {
                var result = new DynatraceTelemetryResult(mapper.readTree(json), true);
                System.out.println(result);
                // Jackson reports size zero for "{}" and also for a scalar such as "42", so both
                // print the failure.
                if (result.payload().isEmpty()) {
                    System.out.println(new NormalizationFailure.EmptyResult("no fields in " + json));
                }
            } catch (JsonProcessingException e) {
                // The error is printed and the loop goes on to the next argument.
                System.out.println(DynatraceMcpFailureCategory.INVALID_RESPONSE + ": " + json);
            }
        }
        try {
            new DynatraceTelemetryResult(null, false);
        } catch (NullPointerException e) {
            // The message is the component name "payload", as the test asserts.
            System.out.println("null refused: " + e.getMessage());
        }
    }
}
