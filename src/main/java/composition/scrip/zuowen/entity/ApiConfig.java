/*
 * Holds the server root address and the relative paths of the account, VIP and backend-config
 * endpoints as string constants.
 */
package composition.scrip.zuowen.entity;

/**
 * baseUrl is fixed at class load from the api.baseUrl system property, or else a default ending in
 * a slash, so the slash-free paths can be appended directly.
 */
public class ApiConfig {

  ////////////////////////////  网络 API  开始  ///////////////////////////////////

  public final static String baseUrl = System.getProperty("api.baseUrl", "https://203.0.113.10/m/");

  // 注册
  public final static String register = "api/doRegister";

  // 登录
  public final static String login = "api/dologin";

  // 修改密码
  public final static String modifyPw = "api/updatePsw";

  // 修改VIP
  public final static String modifyVip = "api/updateVip";

  // 注销账号
  public final static String delAccount= "api/delAccount";

  // 参数（后台控制的变量参数)
  public final static String queryConfigByKey = "api/queryConfigByKey";

  // VIP价格(后台控制的变量参数)
  public final static String queryVipPriceByKey = "api/queryVipPriceByKey";



  ////////////////////////////  网络 API  结束  ///////////////////////////////////


}
