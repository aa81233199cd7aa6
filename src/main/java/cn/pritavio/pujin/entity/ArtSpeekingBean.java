package cn.pritavio.pujin.entity;

/**
 * 面签接口的返回数据
 */
public class ArtSpeekingBean {
}
