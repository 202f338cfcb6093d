/*
 * Config request for one user: it sends the name or alias plus userId, and passes the parsed reply
 * to responseHandle.
 */
package com.sg.garrobex.request;


public abstract class ConfigRequest extends ClientBaseRequest
{
	private int userId;

	public ConfigRequest(int userId)
	{
		this.userId = userId;
	}

	@Override
	public void parseResponse(String response) throws Exception
	{
		// Resolver errors propagate to the caller; the four values are then cast in this order,
		// and cast or handler exceptions are only printed.
		Object[] os = StringUtil.resolver(response, String.class, int.class, boolean.class, String.class);
		try
		{
			responseHandle((String) os[0], (Integer) os[1], (Boolean) os[2], (String) os[3]);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public String toRequest()
	{
		return StringUtil.build(useAlias ? getAlias() : getName(), userId);
	}

	@Override
	public String getAlias()
	{
		return "fc";
	}

	@Override
	public String getName()
	{
		return "Config";
	}

	public abstract void responseHandle(String config, int launchSwtich, boolean isNoSMS, String ggId);
}
