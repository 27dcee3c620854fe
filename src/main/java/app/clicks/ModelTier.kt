package app.clicks

typealias ModelTier = MetaAiModelTier
