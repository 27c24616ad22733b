/*
 * Carries the forbidden type string from a reply's auth_action header to EventBus subscribers.
 */
package com.eltevio.dgc.entity.event;

/**
 * 服务器返回 auth_action 时发出
 */
public class ForbiddenEvent {
    private final String forbiddenType;

    public ForbiddenEvent(String forbiddenType) {
        this.forbiddenType = forbiddenType;
    }

    public String getForbiddenType() {
        return forbiddenType;
    }
}
