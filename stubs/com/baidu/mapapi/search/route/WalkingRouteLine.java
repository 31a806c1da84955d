// Stand-in for the Baidu search SDK (com.baidu.mapapi.search): a walking route and its steps.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteStep;

public class WalkingRouteLine extends RouteLine<WalkingRouteLine.WalkingStep> {
    public static class WalkingStep extends RouteStep {
        String instructions;

        public String getInstructions() {
            return instructions;
        }
    }
}
