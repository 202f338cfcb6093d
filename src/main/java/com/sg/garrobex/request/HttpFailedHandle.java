package com.sg.garrobex.request;

/**
 * Called with the request class and a failure code instead of the default print to standard error.
 */
public interface HttpFailedHandle
{
	/**
	 * 处理失败
	 * 
	 * @param requestClass
	 *            请求类型
	 * @param faildCode
	 *            失败原因代码
	 */
	public void handle(Class<? extends ClientBaseRequest> requestClass, int faildCode);
}
