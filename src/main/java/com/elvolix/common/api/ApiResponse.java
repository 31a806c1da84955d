/*
 * Holds the common result of an API call, with flags and a server code plus an untyped payload,
 * and turns the numeric code into a user-facing Chinese message.
 */
package com.elvolix.common.api;

import java.io.Serializable;

public class ApiResponse implements Serializable {
    /**
     * Public, mutable fields with no checks; success and code are set independently, so one does
     * not imply the other.
     */
    public boolean success;
    public int type = 0;

    public String message;
    public int code;

    public String hint = "";
    /**
     * Declared as Object, so readers must cast it to the concrete type they expect.
     */
    public Object data;

    /** A parser's own result object (e.g. AddAddressParser.Result), read by the address screen. */
    public Object result;

    public String detail;

    public boolean cached;

    /**
     * The result code again, under the name the screens check; set with code when a reply is
     * parsed.
     */
    public int status;

    /**
     * True when the server said the login has expired (code 3).
     */
    public boolean expired;

    /**
     * The server's message and payload as they came with the reply, kept when message is later
     * replaced by buildMessage.
     */
    public String msg;
    public Object money;

    public String getMessage() {
        return message;
    }

    /**
     * The user-facing text for the code.
     */
    public String getErrorMessage() {
        return getCodeMessage();
    }

    /**
     * The server's message, or the text for the code when the server sent none.
     */
    public String buildMessage() {
        if (message != null && message.trim().length() > 0 && !"null".equals(message)) {
            return message;
        }
        return getCodeMessage();
    }

    /**
     * 根据返回码获取对应的提示信息
     */
    public String getCodeMessage() {
        // Each known code returns a fixed string; codes 4, 28 and 35 all give the same busy
        // message, 42 shares 43's message, and the out-of-order 999 and 77 cases still match
        // normally. Any code without a case falls to the unknown-error string, including 0 when
        // code was never set; for example, code 48 returns 未知错误.
        switch (code) {
            case 1:
                return "成功";
            case 2:
                return "用户未登录";
            case 3:
                return "用户登录已失效，请重新登录";
            case 4:
                return "系统繁忙";
            case 5:
                return "目前该用户的地址数已达到最大值";
            case 6:
                return "添加地址失败";
            case 7:
                return "删除地址失败";
            case 8:
                return "修改地址失败";
            case 9:
                return "该商品已经收藏过，无需再次收藏";
            case 10:
                return "参数校验失败";
            case 11:
                return "添加收藏失败";
            case 12:
                return "该商家ID未找到对应的商家信息";
            case 20:
                return "获取失败";
            case 21:
                return "用户名不符合规则";
            case 22:
                return "邮箱不符合规则";
            case 23:
                return "密码为6-20位字符，由大小写英文、数字或符号组成";
            case 24:
                return "IP不符合规则";
            case 25:
                return "IP注册次数超过限制";
            case 26:
                return "用户名已存在";
            case 27:
                return "邮箱已被注册";
            case 28:
                return "系统繁忙";
            case 31:
                return "技术人员正在抓紧解决中，请稍后!";
            case 32:
                return "用户不存在";
            case 33:
                return "用户被禁用";
            case 34:
                return "用户名或密码错误";
            case 35:
                return "系统繁忙";
            case 40:
                return "该商品已下架，请修改购物车后重新下单";
            case 41:
                return "商品数量不一致，请重新下单";
            case 42:
            case 43:
                return "该用户尚未添加收货地址，请添加收货地址";
            case 44:
                return "未找到指定地址信息，请检查订单地址信息是否有误";
            case 45:
                return "购物车商品为空，请修改购物车后重新下单";
            case 46:
                return "您修改了购物车数据，请重新下单";
            case 47:
                return "支付方不一致，客户端选择的是货到付款，而服务端不支持货到付款，请重新下单";
            case 49:
                return "购物车中包含库存不足的商品，请检查购物车数据后，重新下单";
            case 55:
                return "取消订单失败";
            case 999:
                return "商品不存在";
            case 77:
                return "没有填写发票信息";
            default:
                return "未知错误";
        }
    }
}
