/*
 * Collects shared constants: tab positions, the group keys that label tenant information, and
 * string tags that pair event bus senders with their subscribers. A sender and a receiver only
 * meet when both use exactly the same string value.
 */
package cn.pritavio.pujin.app;

/**
 * EventBusTags数据类
 */
public interface EventBusTags {

    /**接收子项点击回来的消息刷新业务列表*/
    int TAB_INDEX_FIRST = 0;// 业务列表tab
    /**
     * Tab indices run from 0 to 2 in screen order: task list, messages, then the user's own tab.
     */
    int TAB_INDEX_SECOND = 1;// 消息tab
    int TAB_INDEX_THIRD = 2;// 我的tab

    /**服务热线电话*/
    String SERVICE_CALL = "4001234567";

    /**租户信息的分组类型*/
    String INFO_TENANT = "tenant";//租户信息
    /**
     * Tenant group keys are plain lowercase strings, so any comparison must use exactly these
     * values.
     */
    String INFO_TENANT_PARTNER = "tenant_partner";//合作方式租户
    String INFO_TENANT_TOGETHER = "tenant_together";//合租人租户
    String INFO_TENANT_TOGETHER_PARTNER = "tenant_together_partner";//合租-合作方式租户

    /**预审返回刷新预审预录（登请人有新增自然人，点回显后退回预审，刷新预审预录数据为登请人添加的自然人信息)*/
    String UPDATE_PRE_CHECK = "UPDATE_PRE_CHECK";
    /**新增预录人添加保存返回页面刷新各预录页面的预录人数据*/
    String ADD_NEW_PRE_INFO = "ADD_NEW_PRE_INFO";
    /**签约补录影像补录签名回来刷新审批记录页面*/
    String SIGN_DATA_SUPPLEMENT = "SIGN_DATA_SUPPLEMENT";
    /**输入补填单号调用补录接口后跳转影像补录页面*/
    String APPLY_DATA_SUPPLEMENT = "APPLY_DATA_SUPPLEMENT";
    /**执行预审更新待办列表*/
    String TODO_LIST = "TODO_LIST";
    /**新增宝付获取CLKEY信息后是否进行供应预审*/
      String SUPPLY_PRECHECK = "SUPPLY_PRECHECK";
    /**新增宝付获取CLKEY信息后供应预审回调*/
    String SUPPLY_PRECHECK_BACK = "SUPPLY_PRECHECK_BACK";
    /**选择产品完成*/
    String SELECT_PRODUCT_FINISH = "SELECT_PRODUCT_FINISH";
    /** 执行预审*/
    String DO_PRECHECK = "DO_PRECHECK";
    /**提交面签失败，发送到自定义会话再发送到网关消息界面清内存*/
    String VIDEOSIGN = "PCCA";
    /**
     * Several tag values differ from their field names, as VIDEOSIGN and CREATE_ORDER show;
     * subscribers match the string value, not the field name.
     */
    String PUJIN_VERIFY = "PUJIN_VERIFY";
    /**创建订单*/
    String CREATE_ORDER = "CREATEORDER";
    /**创建订单时关闭主客户略过待录入列表的客户*/
    String CREATE_ORDER_ADD_INFO_SUCCESS = "CREATE_ORDER_ADD_INFO_SUCCESS";
    /**待办列表发涨财通锁定成功消息筛选待办列表*/
    String STANDBY_LIST_UPDATE = "STANDBY_LIST_UPDATE";
    /**
     * These tags mix lower and upper case, and matching is by exact string, so case matters.
     */
    String EXIT = "exit";
    String UN_READ_MSG_CNT = "UN_READ_MSG_CNT";
    String SCREEN_STEP2 = "screen_step2";//进件筛选二级菜单
    String SCREEN_STEP3 = "screen_step3";//进件筛选三级菜单

}
