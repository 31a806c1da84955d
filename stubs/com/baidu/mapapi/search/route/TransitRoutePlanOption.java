// Stand-in for the Baidu search SDK (com.baidu.mapapi.search): a transit route request.
package com.baidu.mapapi.search.route;

public class TransitRoutePlanOption {
    PlanNode from;
    PlanNode to;

    public TransitRoutePlanOption from(PlanNode from) {
        this.from = from;
        return this;
    }

    public TransitRoutePlanOption to(PlanNode to) {
        this.to = to;
        return this;
    }

    String city;

    public TransitRoutePlanOption city(String city) {
        this.city = city;
        return this;
    }
}
