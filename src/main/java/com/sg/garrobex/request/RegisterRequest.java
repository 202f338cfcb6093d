/*
 * Registers a new user from name, head, IMEI, device info and a channel byte; the reply yields an
 * int user id and a long session id for responseHandle.
 */
package com.sg.garrobex.request;


public abstract class RegisterRequest extends ClientBaseRequest
{
	private String name;
	private int head;
	private String IMEI;
	private String deviceInfo;
	private byte channel;

	public RegisterRequest(String name, int head, String IMEI, String deviceInfo, byte channel)
	{
		this.name = name;
		this.head = head;
		this.IMEI = IMEI;
		this.deviceInfo = deviceInfo;
		this.channel = channel;
	}

	@Override
	public void parseResponse(String response) throws Exception
	{
		Object[] os = StringUtil.resolver(response, int.class, long.class);
		try
		{
			responseHandle((Integer) os[0], (Long) os[1]);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public String toRequest()
	{
		// The argument order here fixes the request layout after the name or alias; reordering
		// changes what is sent.
		return StringUtil.build(useAlias ? getAlias() : getName(), name, head, IMEI, deviceInfo, channel);
	}

	@Override
	public String getAlias()
	{
		return "reg";
	}

	@Override
	public String getName()
	{
		return "Register";
	}

	public abstract void responseHandle(int userId, long sessionId);
}
