/*
 * Holds one process-wide Spring thread pool: init builds and starts it on the first call only,
 * later calls are ignored, and the getter returns null until init has run.
 */
package com.garvalor.ehr.empi.util;

import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;

public class SingletonFactory {
	private static ThreadPoolTaskExecutor task;
	private static boolean isInit = false;

	public static void init(Integer corePoolSize, Integer maxPoolSize,
			Integer queueCapacity, Integer keepAliveSeconds, String beanName) {
		if (!isInit) {
			task = new ThreadPoolTaskExecutor();
			// Each null argument leaves Spring's default for that setting.
			if (beanName != null) {
				task.setBeanName(beanName);
			}
			if (corePoolSize != null) {
				task.setCorePoolSize(corePoolSize);
			}
			if (maxPoolSize != null) {
				task.setMaxPoolSize(maxPoolSize);
			}
			if (queueCapacity != null) {
				task.setQueueCapacity(queueCapacity);
			}
			if (keepAliveSeconds != null) {
				task.setKeepAliveSeconds(keepAliveSeconds);
			}
			// Must follow the setters, since initialize builds the underlying executor from them.
			task.initialize();
			isInit = true;
		}
	}

	public static ThreadPoolTaskExecutor getThreadPoolTaskExecutor() {
		return task;
	}

}
