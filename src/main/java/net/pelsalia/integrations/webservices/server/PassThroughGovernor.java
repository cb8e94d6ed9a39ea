package net.pelsalia.integrations.webservices.server;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedList;

import net.pelsalia.encounter.util.cache.MfCache;

import org.apache.log4j.Category;

/**
 * Per-group throttle. At most maxPassThroughsWithinFrequency callers pass per batch, and a new
 * batch may start only after more than passThroughFrequency ms have passed since the previous
 * batch filled. Only the first (max minus already passed) queued threads are eligible at any
 * moment.
 */
public class PassThroughGovernor {
	
	private PassThroughGovernor() {}
	
	private static class PassThroughGroupGovernorInfo implements Serializable {
		private static final long serialVersionUID = 1L;
		private int maxPassThroughsWithinFrequency;
		private int numberOfPassThroughsWithinCurrentFrequency;
		private LinkedList<Thread> passThroughGroupThreadsWaitingToPassThrough;
		private Date lastPassThrough;
	}
	
	/**
	 * The cache lock is released before the group info lock is taken. The queue-full check and the
	 * enqueue run under the group info lock, so two callers cannot both take the last slot. Both
	 * time limits are in milliseconds.
	 */
	public static void passThrough(Category logger, MfCache groupGovernorInfoCache, String passThroughGroup, int passThroughFrequency, int maxPassThroughsWithinFrequency, int maxQueuedThreads, int passthroughTimeout) throws QueueExhausted, TimedOut, InterruptedException {		
		PassThroughGroupGovernorInfo groupGovernorInfo;
		synchronized (groupGovernorInfoCache) {	
			// Get the pass through group's governor information (created on first use).
			groupGovernorInfo = getUserGovernorInfo(logger, groupGovernorInfoCache, passThroughGroup);
		}
			synchronized (groupGovernorInfo) {	
				if(groupGovernorInfo.maxPassThroughsWithinFrequency!=maxPassThroughsWithinFrequency) {					
					// Whenever maxPassThroughsWithinFrequency changes, wait for the queue to empty before applying the new value,
					//    so that queued threads are not governed by a stale value.
					Long timeStartedWaiting = (new Date()).getTime();
					while(groupGovernorInfo.passThroughGroupThreadsWaitingToPassThrough.size()>0){	
						// Wait for the threads that preceded us into the governor to finish passing through,
						//    giving up once the governor timeout has elapsed.
						if(((new Date()).getTime() - timeStartedWaiting) > passthroughTimeout) {
 							if(null != logger) logger.warn("Governor timeout for while waiting for queue to empty during frequency reset for " + passThroughGroup);
							throw new TimedOut();
						} else {
							// wait releases groupGovernorInfo's monitor. The cache monitor is not
							// held here, so callers for other groups proceed meanwhile.
							groupGovernorInfo.wait(passthroughTimeout); // Wait to be notified by another thread via notifyAll().
						}
					}
					// The pass count was kept against the old maximum, so it starts over with the
					// new one.
					groupGovernorInfo.numberOfPassThroughsWithinCurrentFrequency = 0;
					groupGovernorInfo.maxPassThroughsWithinFrequency = maxPassThroughsWithinFrequency;					
				}
				
				// Determine whether or not this frequency's queue is full.
				if(groupGovernorInfo.passThroughGroupThreadsWaitingToPassThrough.size()>=maxQueuedThreads){
					if(null != logger) logger.warn("The maximum number of queueable threads has been exceeded for " + passThroughGroup);
					throw new QueueExhausted(passThroughGroup);
				}
				
				// Place this thread into the queue of threads waiting to pass through the governor.
				groupGovernorInfo.passThroughGroupThreadsWaitingToPassThrough.add(Thread.currentThread()); 
			}
		
		// The timeout clock starts only after enqueueing, so time spent waiting for a drain is not
		// counted.
		Date timeOfFirstAttemptThroughGovernor = new Date();
		
		while(true){
			synchronized (groupGovernorInfo) {
				try {
					// Ensure this thread isn't hanging in the governor's queue forever.
					if((new Date().getTime() - timeOfFirstAttemptThroughGovernor.getTime())>passthroughTimeout) {
						// Removal comes before the throw so the abandoned entry neither holds a
						// queue slot nor keeps later threads at higher indexes.
						removeCurrentThread(groupGovernorInfo);
						if(null != logger) logger.warn("Governor timeout for " + passThroughGroup);
						throw new TimedOut();
					}
					
					// If the time since the last pass through exceeds the required frequency and this thread is within the next group allowed to pass, update the governor and pass.
					if(timeSinceLastPassThroughIsGreaterThanPassThroughFrequency(groupGovernorInfo, passThroughFrequency) && currentThreadIsInTheCurrentPassThroughFrequencySet(groupGovernorInfo,maxPassThroughsWithinFrequency)) {
						updateToReflectCurrentThreadPassingThrough(groupGovernorInfo, maxPassThroughsWithinFrequency);
						return; // Pass the governor.
					}
				} finally {
					// Wake up other threads waiting on this group's governor info.
					groupGovernorInfo.notifyAll();
				}				
			}
			// Sleep outside the synchronized block so other threads can proceed meanwhile.
			try {
				// Eligibility is polled every 100 ms, so passes and timeouts are noticed up to
				// about that late.
				Thread.sleep(100);
			} catch(InterruptedException ie){
				// Remove this thread from the queue.
				synchronized (groupGovernorInfo) {
					removeCurrentThread(groupGovernorInfo);
				}
				if(logger != null) logger.warn("Thread interrupted while passing through governor for  " + passThroughGroup);
				throw ie;
			}
		}
	}	
	
	/**
	 * The caller must hold the cache monitor, or two callers could each create and put an info for
	 * the same group. lastPassThrough starts at the epoch so the first time check passes. The
	 * maximum starts at 0, so the first caller with a nonzero max takes the reset branch against
	 * an empty queue.
	 */
	private static PassThroughGroupGovernorInfo getUserGovernorInfo(Category logger, MfCache groupGovernorInfoCache, String passThroughGroup) {
		PassThroughGroupGovernorInfo groupGovernorInfo = (PassThroughGroupGovernorInfo)groupGovernorInfoCache.get(passThroughGroup);
		if(null==groupGovernorInfo) {
			groupGovernorInfo = new PassThroughGroupGovernorInfo();
			groupGovernorInfo.passThroughGroupThreadsWaitingToPassThrough = new LinkedList<Thread>();
			groupGovernorInfo.lastPassThrough = new Date((long) 0);
			groupGovernorInfoCache.put(passThroughGroup, groupGovernorInfo);
		}
		return groupGovernorInfo;
	}
	
	private static void removeCurrentThread(PassThroughGroupGovernorInfo groupGovernorInfo) {
		groupGovernorInfo.passThroughGroupThreadsWaitingToPassThrough.remove(Thread.currentThread());
	}
	
	private static boolean timeSinceLastPassThroughIsGreaterThanPassThroughFrequency(PassThroughGroupGovernorInfo groupGovernorInfo, int passThroughFrequency) {
		// Strict comparison: with a frequency of 1000 and the last batch filling at 5000, passing
		// is allowed from 5001.
		return (new Date()).getTime() - groupGovernorInfo.lastPassThrough.getTime() >passThroughFrequency;
	}
	
	private static boolean currentThreadIsInTheCurrentPassThroughFrequencySet(PassThroughGroupGovernorInfo groupGovernorInfo, int maxPassThroughsWithinFrequency) {
		int numberOfPassThroughsLeftInCurrentFrequency = maxPassThroughsWithinFrequency - groupGovernorInfo.numberOfPassThroughsWithinCurrentFrequency;
		return groupGovernorInfo.passThroughGroupThreadsWaitingToPassThrough.indexOf(Thread.currentThread()) < numberOfPassThroughsLeftInCurrentFrequency;
	}
	
	/**
	 * The timer restarts only when a batch fills. Example, max 3: two callers pass, and a third
	 * arriving later still passes at once while the time check holds. It then sets lastPassThrough
	 * to now, so the fourth waits more than passThroughFrequency.
	 */
	private static void updateToReflectCurrentThreadPassingThrough(PassThroughGroupGovernorInfo groupGovernorInfo, int maxPassThroughsWithinFrequency) {
		removeCurrentThread(groupGovernorInfo);
		groupGovernorInfo.numberOfPassThroughsWithinCurrentFrequency++;
		if(groupGovernorInfo.numberOfPassThroughsWithinCurrentFrequency==maxPassThroughsWithinFrequency){
			groupGovernorInfo.lastPassThrough = new Date();
			groupGovernorInfo.numberOfPassThroughsWithinCurrentFrequency = 0;
		}	
	}
	
	// Exceptions

	static class QueueExhausted extends Exception {
		private static final long serialVersionUID = 1L;
		public QueueExhausted(String passThroughGroup) {super(passThroughGroup);}			
	}
	
	static class TimedOut extends Exception {
		private static final long serialVersionUID = 1L;
		public TimedOut() {}
	}

}
