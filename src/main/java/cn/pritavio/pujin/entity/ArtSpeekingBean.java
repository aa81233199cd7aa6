package cn.pritavio.pujin.entity;

/**
 * 面签接口的返回数据（ApiService 声明，暂无调用方读取其字段）。
 */
public class ArtSpeekingBean {
}
