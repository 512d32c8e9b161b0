package com.galbelix.mkfeature.scratchCard.model

/**
 * Posted when the coins dialog closes: the scratch screen draws a new card and covers it again.
 */
class ResetScratchEvent
