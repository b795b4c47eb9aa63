package com.seldabex.vortex.dynatrace;

/** Reasons a Dynatrace data request can fail. */
public enum DynatraceMcpFailureCategory {
    /**
     * Constants hold no fields, so any detail message travels separately.
     */
    CONNECTION_FAILED,
    AUTHENTICATION_FAILED,
    PERMISSION_DENIED,
    QUERY_REJECTED,
    QUERY_TIMEOUT,
    INVALID_RESPONSE,
    SERVICE_NOT_FOUND,
    NO_DATA,
    MCP_TOOL_UNAVAILABLE,
    AMBIGUOUS_ORGANIZATION
}
