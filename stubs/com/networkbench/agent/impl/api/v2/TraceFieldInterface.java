// Replacement for the networkbench monitoring SDK under the names this code calls: a marker interface with no members.
package com.networkbench.agent.impl.api.v2;

public interface TraceFieldInterface {
}
