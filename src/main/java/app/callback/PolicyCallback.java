package app.callback;

/**
 * 隐私政策接口 回调的
 *
 */
public interface PolicyCallback {
}
